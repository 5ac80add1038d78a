/*
 * Holds one vendor's bet totals from JSON; Gson maps the snake_case keys onto the annotated
 * properties.
 */
package com.elverel.aknkaksd.data.bean.gamecenter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class BettingHistoryVendor(
    val id: String,
    val name: String,
    @field:SerializedName("icon_url") val icon: String,
    @field:SerializedName("bet_count") val betCount: Int,
    @field:SerializedName("bet_amount") val betAmount: Float,
    @field:SerializedName("net_amount") val netAmount: Float
) : Parcelable
