/*
 * Carries a RoomRole and text for a room whose id, unlike SystemMsg, is non-null.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

data class UpdateRoleMsg(
    @Json(name = "room_id") val roomId: String,
    val role: RoomRole,
    val content: String
) : RoomPublicMsg, WsMessage
