/*
 * A WsMessage pairing a type string with an Int content that defaults to 0.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

data class DeleteTimeRoomMsg (
        val type: String,
    val content: Int = 0
        ) : WsMessage
