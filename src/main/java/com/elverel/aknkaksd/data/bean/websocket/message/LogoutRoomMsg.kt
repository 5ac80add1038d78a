package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

/**
 * 离开房间消息
 */
data class LogoutRoomMsg(
    @Json(name = "user_id") val userId: String?
) : WsMessage
