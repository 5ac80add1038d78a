/*
 * Sets a message flag on one chat for the signed-in user. The login repository supplies the user
 * id, and the chat data source receives it with the params' chat id and boolean.
 */
package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

@Deprecated("Not yet implemented on backend")
class UpdateUserStatus(
    private val loginRepository: LoginRepository,
    private val syncRepository: ChatDataSource
) : SuspendUseCase<UpdateUserStatus.UpdateUserStatusParams, Unit>() {

    override suspend fun process(params: UpdateUserStatusParams) {
        val userId = loginRepository.currentUserId()
        // The flag is forwarded as is, so true and false go through this same call.
        syncRepository.setMessageFlag(userId, params.chatId, params.flag)
    }

    class UpdateUserStatusParams(val chatId: Int, val flag: Boolean)
}
