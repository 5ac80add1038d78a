/*
 * Forwards a batch delete for one chat to the chat data source, together with the logged-in user's
 * id, which is read just before the call.
 */
package com.im.freechat.domain.usecase.messages

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class DeleteMessagesUseCase(
    private val loginRepository: LoginRepository,
    private val syncRepository: ChatDataSource,
) : SuspendUseCase<DeleteMessagesUseCase.DeleteMessagesParams, Unit>() {
    /**
     * The id list is passed through as given, with no filtering of empty or duplicate ids here.
     */
    class DeleteMessagesParams(val messageIds: List<Long>, val chatId: Int)

    override suspend fun process(params: DeleteMessagesParams) {
        val myUserId = loginRepository.currentUser().userId

        syncRepository.deleteMessages(myUserId, params.messageIds, params.chatId)
    }
}
