/*
 * Flow use case that takes the chat id from its params object and returns the chat data source's
 * favorite-status stream for that id, with no filtering applied.
 */
package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.base.FlowUseCase
import kotlinx.coroutines.flow.Flow

class ObserveChatExistence(
    private val syncRepository: ChatDataSource
) : FlowUseCase<ObserveChatExistence.ObserveChatExistenceParams, Boolean>() {

    override suspend fun createFlow(params: ObserveChatExistenceParams): Flow<Boolean> =
        syncRepository.observeIsFavorite(params.chatId)

    /**
     * Holds the chat id as the use case's only input.
     */
    class ObserveChatExistenceParams(val chatId: Int)
}
