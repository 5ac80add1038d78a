/*
 * Websocket message whose only field is a type string.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

data class PingMsg(
    val type: String
) : WsMessage
