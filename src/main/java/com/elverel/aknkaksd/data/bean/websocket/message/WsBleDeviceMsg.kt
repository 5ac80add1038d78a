package com.elverel.aknkaksd.data.bean.websocket.message

/** A toy command: the sound to play. */
data class WsBleDeviceMsg(val sound: String = "") : WsMessage
