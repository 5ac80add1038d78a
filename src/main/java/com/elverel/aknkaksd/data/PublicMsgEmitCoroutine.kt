/*
 * Wraps one socket message as a room chat event and emits it on the repository's shared event flow
 * each time the instance is invoked.
 */
package com.elverel.aknkaksd.data

import com.elverel.aknkaksd.data.bean.websocket.message.RoomPublicMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import app.room.event.RoomChatEvent
import room.SocketEvent

internal class PublicMsgEmitCoroutine(
    private val eventFlow: MutableSharedFlow<SocketEvent>,
    private val message: WsMessage,
) {
    constructor(repo: WebSocketRepositoryImpl, message: WsMessage) : this(repo.eventFlow, message)
    suspend operator fun invoke() {
        // The cast throws ClassCastException unless the message is a RoomPublicMsg.
        eventFlow.emit(RoomChatEvent(message as RoomPublicMsg))
    }

}
