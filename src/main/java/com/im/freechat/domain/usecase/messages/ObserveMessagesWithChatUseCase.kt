/*
 * Wraps the database repository's observeMessagesWithChat stream as a flow use case with no
 * parameters, so callers pass Unit and collect each MessageWithChat it emits.
 */
package com.im.freechat.domain.usecase.messages

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.message.MessageWithChat
import kotlinx.coroutines.flow.Flow

class ObserveMessagesWithChatUseCase (

    private val databaseRepository: DatabaseRepository

): FlowUseCase<Unit, MessageWithChat>() {

    override suspend fun createFlow(parameters: Unit): Flow<MessageWithChat> =
        databaseRepository.observeMessagesWithChat()
}
