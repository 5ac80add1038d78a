package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

/** A user's name card shown in the room; content may be absent. */
data class NameCardMsg(
    @Json(name = "room_id") val roomId: String? = null,
    val content: String? = null,
) : WsMessage
