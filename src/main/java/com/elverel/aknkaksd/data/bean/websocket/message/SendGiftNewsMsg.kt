package com.elverel.aknkaksd.data.bean.websocket.message

/** A gift sent in another room, as a news line. */
data class SendGiftNewsMsg(val content: String = "") : RoomPublicMsg, WsMessage
