/*
 * Merges an incoming LoginRoomMsg with the copy held by the repository's local data manager, emits
 * chat, ad and role events from the result, then stores the merged message.
 */
package com.elverel.aknkaksd.data

import app.room.event.RoomAdEvent
import app.room.event.RoomChatEvent
import app.room.event.RoomRoleEvent
import com.elverel.aknkaksd.data.bean.websocket.message.LoginRoomMsg
import com.elverel.aknkaksd.data.bean.websocket.message.SystemMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage
import timber.log.Timber

// LoginRoom handler helper
internal class LoginRoomHandler(
    private val message: WsMessage,
    private val repo: WebSocketRepositoryImpl
) {
    suspend fun handle() {
        Timber.i("LocalRoomMsg: " + message)
        val localDataMsg = repo.localDataManager.getLoginRoomMsg()
        // A zero time in the incoming message falls back to the stored prompt/roll message
        val finalMsg: LoginRoomMsg = if (localDataMsg != null) {
            val m = message as LoginRoomMsg
            m.copy(
                promptTime = if (m.promptTime == 0) localDataMsg.promptTime else m.promptTime,
                promptContent = if (m.promptTime == 0) localDataMsg.promptContent else m.promptContent,
                rollmsgTime = if (m.rollmsgTime == 0) localDataMsg.rollmsgTime else m.rollmsgTime,
                rollmsgContent = if (m.rollmsgTime == 0) localDataMsg.rollmsgContent else m.rollmsgContent
            )
        } else {
            message as LoginRoomMsg
        }
        repo.eventFlow.emit(RoomChatEvent(SystemMsg(finalMsg.promptContent, (message as LoginRoomMsg ).roomId)))
        repo.eventFlow.emit(RoomAdEvent(finalMsg.roomAd, finalMsg.rollmsgContent))
        repo.eventFlow.emit(RoomRoleEvent((message as LoginRoomMsg ).role))
        Timber.i("Setting LocalRoomMsg: %s", finalMsg)
        // Saved after the events are emitted, so the next login message falls back to this merged
        // copy.
        repo.localDataManager.setLoginRoomMsg(finalMsg)
    }
}
