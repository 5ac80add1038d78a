package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

/**
 * WebSocket request for logging into a room.
 */
data class WsLoginRoomRequest(
    @Json(name = "_method_") val method: RequestMethod = RequestMethod.LOGIN_ROOM,
    @Json(name = "room_id") val roomId: String,
    @Json(name = "user_name") val userName: String,
    @Json(name = "user_id") val userId: String,
    @Json(name = "jwt_token") val token: String,
    val vip: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "avatartime") val avatarTime: String,
    @Json(name = "prompt_time") val promptTime: Int,
    @Json(name = "rollmsg_time") val rollmsgTime: Int
) : WsRequest
