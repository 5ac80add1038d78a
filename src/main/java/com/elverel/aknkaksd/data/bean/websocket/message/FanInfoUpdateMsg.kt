/*
 * A WsMessage with level, coins, upLevel and freeGifts; the last two come from snake_case JSON
 * keys.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

data class FanInfoUpdateMsg(
    val type: String,
    val level: Int,
    val coins: Int,
    @Json(name = "up_level") val upLevel: Int,
    @Json(name = "free_gifts") val freeGifts: Int
) : WsMessage
