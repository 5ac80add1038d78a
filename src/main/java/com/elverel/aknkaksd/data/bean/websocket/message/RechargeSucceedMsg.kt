/*
 * Socket message holding an Int coin count and an agent value that may be null.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

data class RechargeSucceedMsg(
    val coin: Int,
    val agent: Int?
) : WsMessage
