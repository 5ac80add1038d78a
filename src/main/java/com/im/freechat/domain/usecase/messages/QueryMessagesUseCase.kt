/*
 * Performs a one-shot read of a chat's messages from the database, returning a single list instead
 * of a flow.
 */
package com.im.freechat.domain.usecase.messages

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.message.Message

class QueryMessagesUseCase (

    private val databaseRepository: DatabaseRepository,

): SuspendUseCase<String, List<Message>>() {

    /**
     * The chat id arrives as a String here, while the params classes beside it use Int.
     */
    override suspend fun process(chatId: String): List<Message>  =
        databaseRepository.queryMessages(chatId)
}
