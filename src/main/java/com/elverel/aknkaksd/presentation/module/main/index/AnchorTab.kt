package com.elverel.aknkaksd.presentation.module.main.index

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Each subclass pairs an AnchorType and title with the fragment it builds.
 */
sealed class AnchorTab(
    val type: AnchorType, @StringRes val titleRes: Int,
) {
    abstract fun createFragment(): Fragment
}
