/*
 * Base for an index tab: pairs an AnchorType and a title string resource with a factory for its
 * page fragment.
 */
package com.elverel.aknkaksd.presentation.module.main.index

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

abstract class AnchorTab(
    val type: AnchorType, @StringRes val titleRes: Int,
) {
    /**
     * The marker argument is accepted and dropped.
     */
    constructor(type: AnchorType, @StringRes titleRes: Int, marker: Any?) : this(type, titleRes)

    abstract fun createFragment(): Fragment
}
