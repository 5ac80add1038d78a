/*
 * Wraps the repository's stream of chat request lists as a flow use case. The untyped parameter
 * must be Unit and is then forwarded to the repository call.
 */
package com.im.freechat.domain.usecase.chat_request

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.chat.FriendStatus
import kotlinx.coroutines.flow.Flow

class ListenChatRequestsUseCase(
    private val databaseRepository: DatabaseRepository
) : FlowUseCase<Any?, List<FriendStatus>>() {

    override suspend fun createFlow(params: Any?): Flow<List<FriendStatus>> {
        // This cast throws if params is null or anything other than Unit, so callers must pass
        // Unit.
        return listenChatRequests(params as Unit)
    }

    private suspend fun listenChatRequests(params: Unit) =
        databaseRepository.listenChatRequests()
}
