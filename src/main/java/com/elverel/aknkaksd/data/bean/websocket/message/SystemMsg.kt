/*
 * Carries a system text for a room, whose room id may be null.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

data class SystemMsg(
    val content: String,
    @Json(name = "room_id") val roomId: String?
) : RoomPublicMsg, WsMessage
