package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

/**
 * 开始观看:进入房间消息
 */
data class LoginRoomMsg(
    val role: RoomRole = RoomRole.Viewer,
    val type: String = "",
    @Json(name = "room_id") val roomId: String,
    @Json(name = "prompt_time") val promptTime: Int = 0,
    @Json(name = "prompt_content") val promptContent: String = "",
    @Json(name = "rollmsg_time") val rollmsgTime: Int = 0,
    @Json(name = "rollmsg_content") val rollmsgContent: List<String>? = null,
    @Json(name = "has_namecard") val hasNamecard: Int = 0,
    @Json(name = "room_ad") val roomAd: RoomAd? = null,
) : WsMessage
