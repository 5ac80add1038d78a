/*
 * Gson fills withdrawal limits and fee settings from snake_case keys; the amounts and fees are
 * Float, while minFeeAmount is Int.
 */
package com.elverel.aknkaksd.data.bean.gamecenter

import com.google.gson.annotations.SerializedName

/**
 * No check here ties minAmount to maxAmount or minFee to maxFee.
 */
data class WithdrawConfig(
    @SerializedName("min_amount")
    val minAmount: Float,
    @SerializedName("max_amount")
    val maxAmount: Float,
    @SerializedName("withdraw_amount")
    val withdrawAmount: Float,
    @SerializedName("chips_withdraw_min_fee")
    val minFee: Float, // 最低手续费
    @SerializedName("chips_withdraw_max_fee")
    val maxFee: Float, // 最大手续费
    @SerializedName("chips_withdraw_amount_for_min_fee")
    val minFeeAmount: Int // 达到提现金额，开始收取手续费
)
