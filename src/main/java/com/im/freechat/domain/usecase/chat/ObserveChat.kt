package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.chat.Chat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class ObserveChat(
    private val databaseRepository: DatabaseRepository
) : FlowUseCase<Int, Chat>() {

    /**
     * The repository's chat stream for this id is passed through filterNotNull before it is returned.
     */
    override suspend fun createFlow(chatId: Int): Flow<Chat> =
        databaseRepository.observeChat(chatId).filterNotNull()
}
