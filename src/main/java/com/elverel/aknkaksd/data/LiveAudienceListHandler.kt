/*
 * Turns a LiveAudienceListMsg into a RoomAudienceEvent on the repository's event flow; a message
 * of another type makes the cast throw ClassCastException.
 */
package com.elverel.aknkaksd.data

import app.room.event.RoomAudienceEvent
import com.elverel.aknkaksd.data.bean.websocket.message.LiveAudienceListMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage

internal class LiveAudienceListHandler(
    private val repo: WebSocketRepositoryImpl,
    private val message: WsMessage
) {
    suspend fun handle() {
        repo.eventFlow.emit(RoomAudienceEvent(message as LiveAudienceListMsg))
    }
}
