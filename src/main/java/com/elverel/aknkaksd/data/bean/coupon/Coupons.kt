/*
 * Wire strings for coupon types used by CouponType's Gson annotations; changing one changes
 * accepted JSON.
 */
package com.elverel.aknkaksd.data.bean.coupon

const val COUPON_TYPE_ROOM = "room"
const val COUPON_TYPE_VIP = "vip"
const val COUPON_TYPE_RECHARGE_BONUS = "recharge_bonus"
const val COUPON_TYPE_GIFT = "gift"
const val COUPON_TYPE_HIDDEN_MSG = "hidden_message"
const val COUPON_TYPE_BARRAGE_MSG = "barrage_message"
