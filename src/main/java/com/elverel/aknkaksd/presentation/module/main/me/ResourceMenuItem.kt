package com.elverel.aknkaksd.presentation.module.main.me

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ResourceMenuItem(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int? = null,
    val subtitle: String? = null,
    val enabled: Boolean = false,
    @StringRes val subtitleRes: Int? = null
): MenuItem2() {
    // 直接比较titleRes
    override fun isSameItem(menuItem: MenuItem2): Boolean {
        // Identity is titleRes only. Icon, subtitle, subtitleRes and enabled are ignored, so two
        // entries sharing a title match.
        if(menuItem !is ResourceMenuItem) return false
        return menuItem.titleRes == titleRes
    }
}
