package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

/** A user's peerage changed. */
data class PeerageJoinMsg(
    @Json(name = "nick_name") val nickName: String = "",
    @Json(name = "peerage_name") val peerageName: String = "",
) : RoomMysterableMsg(), WsMessage
