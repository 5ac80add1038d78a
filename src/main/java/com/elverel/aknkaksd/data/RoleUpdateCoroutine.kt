/*
 * Handles a role-update message in three steps: emit it as a chat event, then emit a role event
 * with the new role, then write that role into the saved login-room record.
 */
package com.elverel.aknkaksd.data

import com.elverel.aknkaksd.data.bean.websocket.message.RoomPublicMsg
import com.elverel.aknkaksd.data.bean.websocket.message.UpdateRoleMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage
import com.elverel.aknkaksd.domain.LocalDataManager
import kotlinx.coroutines.flow.MutableSharedFlow
import app.room.event.RoomChatEvent
import app.room.event.RoomRoleEvent
import room.SocketEvent

internal class RoleUpdateCoroutine(
    private val eventFlow: MutableSharedFlow<SocketEvent>,
    private val localDataManager: LocalDataManager,
    private val message: WsMessage,
) {
    constructor(repo: WebSocketRepositoryImpl, message: WsMessage) : this(repo.eventFlow, repo.localDataManager, message)
    suspend operator fun invoke() {
        // The message must cast to both RoomPublicMsg and UpdateRoleMsg, or a ClassCastException
        // ends the call.
        eventFlow.emit(RoomChatEvent(message as RoomPublicMsg))
        eventFlow.emit(RoomRoleEvent((message as UpdateRoleMsg).role))
        // If no login-room record is saved, nothing is written; otherwise the copy changes only
        // the role.
        localDataManager.loginRoomMsg()?.let {
            localDataManager.saveLoginRoomMsg(it.copy(role = (message as UpdateRoleMsg).role))
        }
    }

}
