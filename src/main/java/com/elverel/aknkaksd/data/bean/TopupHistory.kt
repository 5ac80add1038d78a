/*
 * Describes one top-up record parsed by Gson, which renames amount, rmb and statusStr to coins,
 * fiat and statusDescription and skips both @Transient fields.
 */
package com.elverel.aknkaksd.data.bean

import com.google.gson.annotations.SerializedName

data class TopupHistory(
    val id: Int,
    @SerializedName("amount") val coins: Int,
    @SerializedName("rmb") val fiat: String,
    val status: TopupStatus,
    val date: String,
    @SerializedName("statusStr") val statusDescription: String,
    val channel: String,
    val error: String?,
    @Transient val expanded: Boolean = false,
    @Transient val photos: List<String> = emptyList()
)
