/*
 * Hands a message straight to the data source's sendMessage; no user id is attached and the
 * message is not changed.
 */
package com.im.freechat.domain.usecase.messages

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.message.Message

class SaveMessageUseCase(
        private val syncRepository: ChatDataSource
) : SuspendUseCase<Message, Unit>() {

    override suspend fun process(message: Message) {
        syncRepository.sendMessage(message)
    }
}
