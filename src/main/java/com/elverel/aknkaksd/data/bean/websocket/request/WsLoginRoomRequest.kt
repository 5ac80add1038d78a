package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

/**
 * WebSocket request for logging into a room.
 */
data class WsLoginRoomRequest(
    @Json(name = "_method_") val method: RequestMethod = RequestMethod.LOGIN_ROOM,
    @Json(name = "room_id") val roomId: String,
    @Json(name = "user_name") val anchorName: String,
    @Json(name = "user_id") val anchorId: String,
    @Json(name = "jwt_token") val token: String,
    @Json(name = "vip") val roleType: String,
    @Json(name = "device_id") val anchorDevice: String,
    @Json(name = "avatartime") val anchorAvatar: Long,
    @Json(name = "prompt_time") val promptTime: Int,
    @Json(name = "rollmsg_time") val rollmsgTime: Int
) : WsRequest
