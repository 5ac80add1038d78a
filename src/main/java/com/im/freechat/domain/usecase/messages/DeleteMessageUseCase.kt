/*
 * Looks up the current user's id and passes it to the chat data source's setExpireTime, using the
 * incoming message id as the time argument.
 */
package com.im.freechat.domain.usecase.messages

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class DeleteMessageUseCase (

    private val loginRepository: LoginRepository,
    private val syncRepository: ChatDataSource

): SuspendUseCase<Long, Unit>() {

    override suspend fun process(messageId: Long) {

        val myUserId = loginRepository.currentUser().userId

        syncRepository.setExpireTime(
            myUserId = myUserId,
            time = messageId
        )
    }
}
