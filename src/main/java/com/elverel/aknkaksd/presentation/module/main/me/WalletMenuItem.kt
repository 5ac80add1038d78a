/*
 * Wallet menu entry with a fixed title and icon, and the formatted balance as its subtitle.
 */
package com.elverel.aknkaksd.presentation.module.main.me

import com.elverel.aknkaksd.AppResources
import formatting.MoneyFormatter

data class WalletMenuItem(
    val balance: Int?
): ResourceMenuItem(
    AppResources.StringRes2.walletTitle,
    AppResources.DrawableIds.walletIcon,
    MoneyFormatter.format(balance),
    true) {
}
