package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

/**
 * An anchor calls the user for a video call (rtc.calling); the discount is absent when none applies.
 */
data class RtcUserCreateMsg(
    val nickname: String,
    val avatar: String = "",
    @Json(name = "rtc_discount")
    val rtcDiscount: Int? = null
) : WsMessage
