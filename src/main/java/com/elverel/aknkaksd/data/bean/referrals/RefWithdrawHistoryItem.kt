/*
 * One withdrawal record; status reads the JSON key status_str, and createdAt is a Long.
 */
package com.elverel.aknkaksd.data.bean.referrals

import com.google.gson.annotations.SerializedName

data class RefWithdrawHistoryItem(
    val amount: Float,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("status_str")
    val status: String
)
