/*
 * Streams every friend status list from the repository as a flow use case. The untyped parameter
 * is only cast to Unit and carries no data.
 */
package com.im.freechat.domain.usecase.chat_request

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.chat.FriendStatus
import kotlinx.coroutines.flow.Flow

class ListenFriendStatusesUseCase(
    private val databaseRepository: DatabaseRepository
) : FlowUseCase<Any?, List<FriendStatus>>() {

    override suspend fun createFlow(params: Any?): Flow<List<FriendStatus>> {
        // This cast throws if params is null or anything other than Unit.
        return listenFriendStatuses(params as Unit)
    }

    private suspend fun listenFriendStatuses(params: Unit) = databaseRepository.listenFriendStatuses()
}
