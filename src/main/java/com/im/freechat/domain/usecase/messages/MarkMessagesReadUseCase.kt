/*
 * Passes the given message ids to the data source's syncMessages on behalf of the logged-in user
 * and returns Unit.
 */
package com.im.freechat.domain.usecase.messages

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class MarkMessagesReadUseCase(
        private val loginRepository: LoginRepository,
        private val syncRepository: ChatDataSource
) : SuspendUseCase<List<Long>, Unit>() {

    override suspend fun process(messageIds: List<Long>) {
        // getUserInfo is read once, so both user-id arguments below come from the same session.
        val session = loginRepository.getUserInfo()
        // The session's userId fills both of the first two arguments; the trailing null, empty
        // list, false and empty map are the same on every call.
        syncRepository.syncMessages(
                session.userId,
                session.userId,
                messageIds,
                null,
                emptyList(),
                false,
                emptyMap()
        )
    }
}
