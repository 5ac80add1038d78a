package com.im.freechat.domain.usecase.messages

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

@Deprecated("Not yet implemented on backend")
class RecallMessagesUseCase(
        private val loginRepository: LoginRepository,
        private val syncRepository: ChatDataSource
) : SuspendUseCase<RecallMessagesUseCase.RecallRequest, Unit>() {

    override suspend fun process(params: RecallRequest) {
        val session = loginRepository.getUserInfo()
        // Calls deleteMessages with the session's user id, the message ids and targetId; an empty
        // id list is passed on unchanged.
        syncRepository.deleteMessages(
                session.userId,
                params.messageIds,
                params.targetId
        )
    }

    class RecallRequest(
            val messageIds: List<Long>,
            val targetId: Int
    )
}
