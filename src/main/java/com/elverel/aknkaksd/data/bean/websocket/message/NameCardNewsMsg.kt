package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

/** A name-card line for the room's chat list. */
data class NameCardNewsMsg(
    @Json(name = "room_id") val roomId: String? = null,
    val content: String = "",
) : RoomPublicMsg, WsMessage
