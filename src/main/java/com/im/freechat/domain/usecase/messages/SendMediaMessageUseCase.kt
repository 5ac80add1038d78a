/*
 * Sends a media message into a chat for the logged-in user. It reads that user's id, then passes
 * the id and every field of the params object to the chat data source's editMessage in one call.
 */
package com.im.freechat.domain.usecase.messages

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class SendMediaMessageUseCase(
    private val loginRepository: LoginRepository,
    private val syncRepository: ChatDataSource,
): SuspendUseCase<SendMediaMessageUseCase.SendMediaMessageParams, Unit>() {


    /**
     * Holds the media reference and its type and size, and nothing in it is checked before it
     * reaches the data source.
     */
    class SendMediaMessageParams(
        val chatId: Int,
        val mediaId: String,
        val mediaType: Int,
        val mediaSize: Int,
        val replyToId: Long?
    )


    override suspend fun process(params: SendMediaMessageParams) {

        val myUserId = loginRepository.currentUser().userId

        syncRepository.editMessage(
            myUserId = myUserId,
            chatId = params.chatId,
            mediaId = params.mediaId,
            mediaType = params.mediaType,
            mediaSize = params.mediaSize,
            replyToId = params.replyToId,
        )
    }
}
