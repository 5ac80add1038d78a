/*
 * Emits a RoomBlockedEvent built from a BlockMsg on the repository's event flow; handle suspends
 * on emit, so it must run in a coroutine.
 */
package com.elverel.aknkaksd.data

import app.room.event.RoomBlockedEvent
import com.elverel.aknkaksd.data.bean.websocket.message.BlockMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage

internal class BlockHandler(
    private val repo: WebSocketRepositoryImpl,
    private val message: WsMessage
) {
    suspend fun handle() {
        repo.eventFlow.emit(RoomBlockedEvent(message as BlockMsg))
    }
}
