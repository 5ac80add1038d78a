/*
 * Gson maps the JSON strings "1" and "4" onto these two constants.
 */
package com.elverel.aknkaksd.data.bean.gamecenter

import com.google.gson.annotations.SerializedName

// 账户类型
enum class PaymentType() {
    @SerializedName("1")
    CARD,

    @SerializedName("4")
    ALIPAY,
}
