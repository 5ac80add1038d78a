/*
 * Emits a gift event for every SendGiftMsg, a chat event only when showChatMsg is set, and a
 * free-preview reduction by anchorBalance unless isRed is "1".
 */
package com.elverel.aknkaksd.data

import app.room.event.RoomChatEvent
import app.room.event.RoomGiftEvent
import com.elverel.aknkaksd.data.bean.websocket.message.SendGiftMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage

internal class SendGiftHandler(
    private val repo: WebSocketRepositoryImpl,
    private val message: WsMessage
) {
    suspend fun handle() {
        // This cast smart-casts message to SendGiftMsg for the checks below.
        repo.eventFlow.emit(RoomGiftEvent(message as SendGiftMsg))
        if (message.showChatMsg)
            repo.eventFlow.emit(RoomChatEvent(message))
        if (message.isRed != "1") {
            repo.emitFreePreviewReduceFor(message.anchorBalance)
        }
    }
}
