/*
 * Websocket message pairing a type string with PrivateRoomData's point and money.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

data class PrivateRoomMsg(
    val type: String,
    val data: PrivateRoomData
) : WsMessage
