/*
 * Room-public socket message; room_ad, rollmsg_content and room_id map from snake_case keys, and
 * each defaults to null.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

data class RollAdMsg(
    @Json(name = "room_ad")
    val roomAd: RoomAd? = null,
    @Json(name = "rollmsg_content")
    val rollmsgContent: List<String>? = null,
    @Json(name = "room_id")
    val roomId: String? = null,
) : RoomPublicMsg, WsMessage
