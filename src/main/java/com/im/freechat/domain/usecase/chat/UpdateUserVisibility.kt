/*
 * Sets or clears the muted state of one chat for the signed-in user. The user id comes from the
 * login repository and is passed to the chat data source with the chat id and flag.
 */
package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

@Deprecated("Not yet implemented on backend")
class UpdateUserVisibility(
    private val loginRepository: LoginRepository,
    private val syncRepository: ChatDataSource
) : SuspendUseCase<UpdateUserVisibility.UpdateUserVisibilityParams, Unit>() {

    override suspend fun process(params: UpdateUserVisibilityParams) {
        val userId = loginRepository.currentUserId()
        // Both true and false use this single call.
        syncRepository.setMuted(userId, params.chatId, params.flag)
    }

    class UpdateUserVisibilityParams(val chatId: Int, val flag: Boolean)
}
