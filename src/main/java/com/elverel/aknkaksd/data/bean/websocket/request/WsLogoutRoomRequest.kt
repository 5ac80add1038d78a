package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

data class WsLogoutRoomRequest(
    @Json(name = "_method_")
    val method: RequestMethod = RequestMethod.LOGOUT_ROOM,
    @Json(name = "room_id")
    val roomId: String,
    @Json(name = "user_name")
    val userName: String,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "jwt_token")
    val token: String,
    @Json(name = "play_status")
    val playStatus: String,
    @Json(name = "play_seconds")
    val playSeconds: Long
): WsRequest
