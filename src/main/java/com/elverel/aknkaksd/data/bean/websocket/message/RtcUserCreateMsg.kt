package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

/** A user calling the anchor; the discount in percent may be absent. */
data class RtcUserCreateMsg(
    @Json(name = "user_id") val userId: String = "",
    val nickname: String = "",
    val avatar: String = "",
    @Json(name = "rtc_discount") val rtcDiscount: Int? = null,
) : WsMessage
