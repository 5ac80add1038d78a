package com.elverel.aknkaksd.data.bean.websocket.message

/** The server ends the session; message is shown when present. */
data class WsExitMsg(val message: String? = null) : WsMessage
