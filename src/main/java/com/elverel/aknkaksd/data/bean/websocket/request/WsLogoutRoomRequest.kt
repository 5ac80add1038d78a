/*
 * A Moshi-mapped data class for the websocket logout-room message. Its @Json keys rename the
 * properties on the wire, and the method defaults to LOGOUT_ROOM.
 */
package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

/**
 * Note the key mismatches: anchorName is sent as user_name, roleType as play_status, and playTime
 * as play_seconds.
 */
data class WsLogoutRoomRequest(
    @Json(name = "_method_")
    val method: RequestMethod = RequestMethod.LOGOUT_ROOM,
    @Json(name = "room_id")
    val roomId: String,
    @Json(name = "user_name")
    val anchorName: String,
    @Json(name = "user_id")
    val anchorId: String,
    @Json(name = "jwt_token")
    val token: String,
    @Json(name = "play_status")
    val roleType: String,
    @Json(name = "play_seconds")
    val playTime: Long
): WsRequest
