/*
 * Applies a chat request flag for a user by passing the user id and the accepted value, unchanged,
 * to the data source's setPinned call.
 */
package com.im.freechat.domain.usecase.chat_request

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.base.SuspendUseCase

class UpdateChatRequestFlagUseCase(
    private val syncRepository: ChatDataSource
) : SuspendUseCase<UpdateChatRequestFlagUseCase.ChatRequestFlagParams, Unit>() {

    override suspend fun process(params: ChatRequestFlagParams) {
        syncRepository.setPinned(params.userId, params.accepted)
    }

    class ChatRequestFlagParams(val userId: Int, val accepted: Boolean)
}
