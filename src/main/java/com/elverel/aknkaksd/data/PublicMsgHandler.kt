/*
 * Emits a public message as a chat event, preceded by a danmu event when fly equals "FlyMsg".
 */
package com.elverel.aknkaksd.data

import app.room.event.RoomChatEvent
import app.room.event.RoomDanmuEvent
import com.elverel.aknkaksd.data.bean.websocket.message.RoomPublicMsg
import com.elverel.aknkaksd.data.bean.websocket.message.UserPublicMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage

// PublicMsg handler helper
internal class PublicMsgHandler(
    private val message: WsMessage,
    private val repo: WebSocketRepositoryImpl
) {
    suspend fun handle() {
        // The message is cast to both UserPublicMsg and RoomPublicMsg, so it must be of both
        // types.
        if ((message as UserPublicMsg).fly == "FlyMsg")
            repo.eventFlow.emit(RoomDanmuEvent(message as RoomPublicMsg))
        repo.eventFlow.emit(RoomChatEvent(message as RoomPublicMsg))
    }
}
