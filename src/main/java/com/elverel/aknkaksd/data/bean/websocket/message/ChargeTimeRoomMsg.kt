/*
 * RoomPublicMsg payload whose beanOriginal reads the JSON key spelled beanorignal.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

data class ChargeTimeRoomMsg(
    @Json(name = "beanorignal")
    val beanOriginal: Double
) : RoomPublicMsg, WsMessage
