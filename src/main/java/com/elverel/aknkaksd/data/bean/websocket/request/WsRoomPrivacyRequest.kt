/*
 * A room-privacy request defaulting to SET_ROOM_PRIVATE. The level is sent as ptid and the price
 * as prerequisite.
 */
package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

data class WsRoomPrivacyRequest(
    @Json(name = "_method_")
    val method: RequestMethod = RequestMethod.SET_ROOM_PRIVATE,
    @Json(name = "ptid")
    val level: Int,
    @Json(name = "prerequisite") val price: Int
): WsRequest
