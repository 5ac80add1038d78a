/*
 * Exposes the database's message stream for one chat as a flow use case, so each emission is the
 * list the repository produces for that chat.
 */
package com.im.freechat.domain.usecase.messages

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.message.Message
import kotlinx.coroutines.flow.Flow

class ObserveMessagesUseCase (

    private val databaseRepository: DatabaseRepository,

): FlowUseCase<ObserveMessagesUseCase.ObserveMessagesParams, List<Message>>() {

    /**
     * beforeMessageId goes unchanged to observeMessages, and any filtering by it happens there.
     */
    class ObserveMessagesParams(val chatId: Int, val beforeMessageId: Long)

    override suspend fun createFlow(params: ObserveMessagesParams): Flow<List<Message>>  =
        databaseRepository.observeMessages(params.chatId, params.beforeMessageId)
}
