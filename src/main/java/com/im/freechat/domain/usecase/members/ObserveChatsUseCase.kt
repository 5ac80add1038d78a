/*
 * Returns the database's flow of chat lists for the Int parameter, which is passed straight to
 * observeChats with no filtering or mapping.
 */
package com.im.freechat.domain.usecase.members

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.chat.Chat
import kotlinx.coroutines.flow.Flow

class ObserveChatsUseCase(
    private val databaseRepository: DatabaseRepository
) : FlowUseCase<Int, List<Chat>>() {

    override suspend fun createFlow(parameters: Int): Flow<List<Chat>> {
        return databaseRepository.observeChats(parameters)
    }
}
