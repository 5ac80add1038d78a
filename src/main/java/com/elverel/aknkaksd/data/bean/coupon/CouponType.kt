/*
 * Coupon kinds; Gson reads and writes each constant as its string constant from Coupons.kt rather
 * than the enum name.
 */
package com.elverel.aknkaksd.data.bean.coupon

import com.google.gson.annotations.SerializedName

enum class CouponType {
    @SerializedName(COUPON_TYPE_ROOM)
    Room,
    @SerializedName(COUPON_TYPE_VIP)
    Vip,
    @SerializedName(COUPON_TYPE_RECHARGE_BONUS)
    RechargeBonus,
    @SerializedName(COUPON_TYPE_GIFT)
    Gift,
    @SerializedName(COUPON_TYPE_HIDDEN_MSG)
    HiddenMessage,
    @SerializedName(COUPON_TYPE_BARRAGE_MSG)
    BarrageMessage
}
