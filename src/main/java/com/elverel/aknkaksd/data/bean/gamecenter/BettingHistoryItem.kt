/*
 * Holds one bet record from JSON; Gson maps the annotated snake_case keys, while time and comment
 * use their property names as keys.
 */
package com.elverel.aknkaksd.data.bean.gamecenter

import com.google.gson.annotations.SerializedName

data class BettingHistoryItem(
    @field:SerializedName("bet_id") val id: String,
    val time: String,
    @field:SerializedName("bet_amount") val betAmount: Float,
    @field:SerializedName("net_amount") val netAmount: Float,
    val comment: String,
    @field:SerializedName("game") val gameName: String
)
