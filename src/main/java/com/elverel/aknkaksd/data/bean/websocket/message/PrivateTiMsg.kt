package com.elverel.aknkaksd.data.bean.websocket.message

/**
 * 私聊tim消息
 */
data class PrivateTiMsg(
    val type: String,
    val content: String,
    val money: Int = 0,
    val action: PrivacyChangeAction?,
    val plid: String?,
    val ptid: Int = 0,
    val prerequisite: Int = 0
) : WsMessage
