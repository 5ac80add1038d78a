/*
 * Socket message wrapping nested RoomParams together with the other_id key, read as otherId.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

data class RtcAnchorAgreeRoomParamsMsg(
    val params: RoomParams,
    @Json(name = "other_id")
    val otherId: String
) : WsMessage
