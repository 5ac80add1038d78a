/*
 * RoomPublicMsg block payload; message is nullable, so Moshi accepts it when it is absent.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

data class BlockMsg(
    @Json(name = "room_id")
    val roomId: String,
    val duration: Int,
    val message: String?,
) : RoomPublicMsg, WsMessage
