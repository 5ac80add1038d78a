/*
 * Canned websocket payloads for testing. The coupon-received message is already serialized to a
 * JSON string with Gson. The notify message is kept as a plain object.
 */
package com.elverel.aknkaksd.data.bean.websocket

import com.google.gson.Gson
import com.elverel.aknkaksd.data.bean.coupon.CouponBean
import com.elverel.aknkaksd.data.bean.coupon.CouponType
import com.elverel.aknkaksd.data.bean.websocket.message.CouponReceivedMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsNotifyMsg

/**
 * Built once at top-level initialization, so this holds JSON text, not a message object.
 */
val mockCoupon = Gson().toJson(
    CouponReceivedMsg(
        coupon = CouponBean(
            id = "",
            type = CouponType.Vip,
            title = "Vip Title",
            description = "Desc",
            createTime = 1699608512L,
            expireTime = 1700608550L,
            endAtTime = 1699609512L,
            icon = "https://static.cdn.example/style/file/2023-10-12/6526ca25d525d.png",
            totalTime = 10,
            usableTime = 5
        )
    )
)

/**
 * Unlike mockCoupon, this is not serialized, and createTime equals endTime.
 */
val mockNotify = WsNotifyMsg(
    endpoint = "live_start",
    createTime = 11042700,
    endTime = 11042700,
    avatar = "/style/file/2022-07-18/62d55348b1108.png",
    background = "",
    title = "Title Bla",
    timeMin = 30
)
