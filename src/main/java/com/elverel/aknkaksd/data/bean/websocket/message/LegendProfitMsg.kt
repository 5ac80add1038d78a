package com.elverel.aknkaksd.data.bean.websocket.message

/**
 * lengend:获得资本
 */
data class LegendProfitMsg(
    val amount: Double = 0.0,
) : RoomPublicMsg, WsMessage
