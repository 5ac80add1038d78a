package com.elverel.aknkaksd.data.bean.websocket.message

/**
 * 未知的ws消息类型
 */
data class UnknownMsg(val type: String = "") : WsMessage
