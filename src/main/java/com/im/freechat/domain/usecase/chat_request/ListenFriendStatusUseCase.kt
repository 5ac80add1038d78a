/*
 * Streams the friend status for one target id from the repository. The untyped parameter carries
 * that id, and each emitted status may be null.
 */
package com.im.freechat.domain.usecase.chat_request

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.chat.FriendStatus
import kotlinx.coroutines.flow.Flow

class ListenFriendStatusUseCase(
    private val databaseRepository: DatabaseRepository
) : FlowUseCase<Any?, FriendStatus?>() {

    override suspend fun createFlow(params: Any?): Flow<FriendStatus?> {
        // This cast throws unless params is a non-null Int, so callers must pass the target id
        // itself.
        val targetId = params as Int
        return listenFriendStatus(targetId)
    }

    private suspend fun listenFriendStatus(targetId: Int) =
        databaseRepository.listenFriendStatus(targetId)
}
