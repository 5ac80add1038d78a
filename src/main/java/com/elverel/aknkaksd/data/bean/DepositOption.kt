/*
 * Describes one deposit choice with coins, yuan and highlight flag; selected defaults to false.
 */
package com.elverel.aknkaksd.data.bean

data class DepositOption(
    val coins: Int,
    val yuan: Int,
    val highlighted: Boolean,
    val selected: Boolean = false
)
