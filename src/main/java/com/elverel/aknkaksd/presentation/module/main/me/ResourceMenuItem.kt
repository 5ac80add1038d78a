package com.elverel.aknkaksd.presentation.module.main.me

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

abstract class ResourceMenuItem(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int? = null,
    val subtitle: String? = null,
    val enabled: Boolean = false,
    @StringRes val subtitleRes: Int? = null
): MenuItem2() {
    /** The constructor the Java entries call: the defaults mask and marker of Kotlin's default arguments, unused here. */
    constructor(titleRes: Int, iconRes: Int?, subtitle: String?, enabled: Boolean, subtitleRes: Int?, defaults: Int, marker: Any?) :
        this(titleRes, iconRes, subtitle, enabled, subtitleRes)

    // 直接比较titleRes
    override fun isSameItem(menuItem: MenuItem2): Boolean {
        // Identity is titleRes only. Icon, subtitle, subtitleRes and enabled are ignored, so two
        // entries sharing a title match.
        if(menuItem !is ResourceMenuItem) return false
        return menuItem.titleRes == titleRes
    }
}
