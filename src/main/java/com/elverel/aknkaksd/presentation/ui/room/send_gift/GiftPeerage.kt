/*
 * Holds one selectable peerage row: its title, icon, price and selected state.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GiftPeerage(
    @StringRes val title: Int,
    @DrawableRes val iconRes: Int,
    val price: Int,
    val selected: Boolean = false
)
