package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

/** A legend win line for the room's chat list. */
data class LegendWinMsg(
    @Json(name = "user_nickname") val userNickname: String = "",
    val amount: Double = 0.0,
) : RoomMysterableMsg(), WsMessage
