/*
 * A WsMessage carrying only a type string and text content.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

data class ContentMsg(
    val type: String,
    val content: String,
) : WsMessage
