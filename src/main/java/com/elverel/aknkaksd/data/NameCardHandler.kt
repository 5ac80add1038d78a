/*
 * Emits the content of a NameCardMsg as a RoomNameCardEvent on the repository's event flow; the
 * message must be a NameCardMsg.
 */
package com.elverel.aknkaksd.data

import app.room.event.RoomNameCardEvent
import com.elverel.aknkaksd.data.bean.websocket.message.NameCardMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage

internal class NameCardHandler(
    private val repo: WebSocketRepositoryImpl,
    private val message: WsMessage
) {
    suspend fun handle() {
        repo.eventFlow.emit(RoomNameCardEvent((message as NameCardMsg).content))
    }
}
