/*
 * Describes one payout account for Gson, mapping snake_case JSON keys such as real_name onto
 * Kotlin property names.
 */
package com.elverel.aknkaksd.data.bean.gamecenter

import com.google.gson.annotations.SerializedName

/**
 * Only id, type and userName lack defaults, so the four detail fields may be omitted and stay
 * null.
 */
data class PaymentMethod(
    val id: Long?, // 账户ID
    val type: PaymentType, // 账户类型
    @SerializedName("real_name")
    val userName: String, // 戶名
    @SerializedName("alipay_id")
    val alipayId: String? = null, // 支付宝号
    @SerializedName("card_number")
    val cardNumber: String? = null, // 卡號
    @SerializedName("bank_name")
    val bankName: String? = null, // 銀行
    val address: String? = null // 分行地址
)
