/*
 * Connection parameters nested in RtcAnchorAgreeRoomParamsMsg; the keys SDKAppID and strRoomId map
 * to appId and roomId.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

data class RoomParams(
    @Json(name = "SDKAppID")
    val appId: String,
    @Json(name = "strRoomId")
    val roomId: String,
    val userId: String,
    val userSig: String
)
