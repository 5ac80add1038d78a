/*
 * Moshi model for a room balance payload; amount keeps its own JSON key.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

data class AnchorBalanceMsg(
    @Json(name = "room_id")
    val roomId: String,
    val amount: Int
) : WsMessage
