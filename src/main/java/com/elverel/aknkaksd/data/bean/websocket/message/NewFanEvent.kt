package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

/** A user joined the anchor's fan club. */
data class NewFanEvent(@Json(name = "nick_name") val nickName: String = "") : RoomPublicMsg, WsMessage
