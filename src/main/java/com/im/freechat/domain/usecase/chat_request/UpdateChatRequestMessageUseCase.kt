/*
 * Stores a chat request message for a user by passing the user id and the message to the data
 * source's updateNickname call.
 */
package com.im.freechat.domain.usecase.chat_request

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.base.SuspendUseCase

class UpdateChatRequestMessageUseCase(
    private val syncRepository: ChatDataSource
) : SuspendUseCase<UpdateChatRequestMessageUseCase.ChatRequestMessageParams, Unit>() {

    override suspend fun process(params: ChatRequestMessageParams) {
        syncRepository.updateNickname(params.userId, params.message)
    }

    /**
     * message may be null, and it reaches updateNickname as given.
     */
    class ChatRequestMessageParams(val userId: Int, val message: String?)
}
