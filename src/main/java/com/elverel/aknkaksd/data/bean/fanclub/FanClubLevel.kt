/*
 * One fan club tier decoded by Gson; the up_coins key fills upCoins.
 */
package com.elverel.aknkaksd.data.bean.fanclub

import com.google.gson.annotations.SerializedName

data class FanClubLevel(
    val level: Int,
    val color1: String,
    val color2: String,
    val gifts: Int,
    @SerializedName("up_coins") val upCoins: Int,
)
