package com.elverel.aknkaksd.data.bean.websocket.message

/** A call notice (close, fail, alert); type is the label it came under. */
data class RtcContentMsg(
    val type: String = "",
    val content: String = "",
) : WsMessage
