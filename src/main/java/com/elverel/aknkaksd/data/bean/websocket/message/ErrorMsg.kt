/*
 * A WsMessage with nullable content and roomId; Moshi maps the snake_case keys room_id and
 * bad_content.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

data class ErrorMsg(
    val type: String,
    val content: String?,
    @Json(name = "room_id")
    val roomId: String?,
    @Json(name = "bad_content")
    val badContent: String = "",
) : WsMessage
