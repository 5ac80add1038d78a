/*
 * Websocket message of four text fields, where the amount stays an unparsed string.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

data class PeerageProfitMsg(
    val title: String,
    val name: String,
    val amount: String,
    val unit: String
) : RoomMysterableMsg(), WsMessage {
}
