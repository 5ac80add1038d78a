/*
 * Passes a message to the data source's resendMessage along with the current user's id.
 */
package com.im.freechat.domain.usecase.messages

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.message.Message

class SendMessageUseCase(
        private val loginRepository: LoginRepository,
        private val syncRepository: ChatDataSource
) : SuspendUseCase<Message, Unit>() {

    override suspend fun process(message: Message) {
        // Unlike SaveMessageUseCase, which calls sendMessage with the message only, this call adds
        // the user id that the login repository returns at call time.
        syncRepository.resendMessage(
                loginRepository.getCurrentUserId(),
                message
        )
    }
}
