/*
 * Turns one send request into a single chat data source call chosen by messageType. EDIT with text
 * uses the first linked message's id, FORWARD carries every linked id, and every other case sends
 * only when there is text or an attachment. The logged-in user's id is read before any branch
 * runs.
 */
package com.im.freechat.domain.usecase.messages

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.message.Message

class SendMessageUseCase2(
    private val loginRepository: LoginRepository,
    private val syncRepository: ChatDataSource,
): SuspendUseCase<SendMessageUseCase2.SendMessageParams, Unit>() {


    class SendMessageParams(
        val chatId: Int,
        val text: String?,
        val linkedMessages: List<Message> = emptyList(),
        val messageType: Message.ExtraMessageType? = null,
        val attachments: List<String> = emptyList(),
        val silent: Boolean = false,
        val mentioned: Map<Int, String> = emptyMap(),
        val pinned: Boolean = false,
    )


    override suspend fun process(params: SendMessageParams) {

        val myUserId = loginRepository.currentUser().userId

        /**
         * An EDIT request whose text is null matches neither this branch nor FORWARD, so it falls
         * to the final else branch.
         */
        if (params.messageType == Message.ExtraMessageType.EDIT && params.text != null ) {

            // first() throws NoSuchElementException if linkedMessages is empty, and the QUOTE
            // branch below behaves the same way.
            val messageId = params.linkedMessages.first().messageId

            if (params.attachments.isNotEmpty()) {
                syncRepository.updateLastMessage(params.chatId, messageId, params.text)
            } else {
                syncRepository.saveDraft(params.chatId, messageId, params.text)
            }

        } else if (params.messageType == Message.ExtraMessageType.FORWARD) {

            // Copies the ids into an ArrayList, so two linked messages with ids 5 and 9 become [5,
            // 9].
            val messageIds = ArrayList(params.linkedMessages.map { it.messageId })

            syncRepository.syncMessages(
                myUserId = myUserId,
                chatId = params.chatId,
                messageIds = messageIds,
                body = params.text,
                messageTypes = params.attachments,
                silent = params.silent,
                mentioned = params.mentioned
            )
        } else {

            // With null or empty text and no attachments, nothing is sent and no error is raised.
            if (!params.text.isNullOrEmpty() || params.attachments.isNotEmpty()) {

                val quoteId =
                    if (params.messageType == Message.ExtraMessageType.QUOTE) params.linkedMessages.first().messageId
                    else null

                syncRepository.updateGroupSettings(
                    myUserId = myUserId,
                    chatId = params.chatId,
                    body = params.text,
                    typeIds = params.attachments,
                    quoteId = quoteId,
                    silent = params.silent,
                    mentioned = params.mentioned,
                    pinned = params.pinned,
                )
            }
        }
    }
}
