/*
 * Groups referral totals, an amount to withdraw in integer and Float forms, and optional payout
 * details.
 */
package com.elverel.aknkaksd.data.bean.referrals

import com.google.gson.annotations.SerializedName

/**
 * The four payout fields are nullable, so callers must handle null.
 */
data class RefDetails(
    val total: Int,
    val today: Int,
    val yesterday: Int,
    @SerializedName("to_withdraw")
    val toWithdraw: Int,
    @SerializedName("to_withdraw_yuan")
    val toWithdrawYuan: Float,
    @SerializedName("card_number")
    val cardNumber: String?,
    @SerializedName("bank_name")
    val bankName: String?,
    @SerializedName("alipay_id")
    val alipayId: String?,
    @SerializedName("real_name")
    val realName: String?
)
