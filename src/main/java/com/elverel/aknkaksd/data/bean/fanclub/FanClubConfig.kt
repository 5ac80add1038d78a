/*
 * Fan club settings decoded by Gson, holding its level tiers; hint_url maps to hintUrl.
 */
package com.elverel.aknkaksd.data.bean.fanclub

import com.google.gson.annotations.SerializedName

data class FanClubConfig(
    val enable: Boolean,
    val price: Int,
    val description: String,
    val levels: List<FanClubLevel>,
    @SerializedName("hint_url") val hintUrl: String,
)
