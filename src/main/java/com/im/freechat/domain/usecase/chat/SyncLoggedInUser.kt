/*
 * Sets the blocked flag on one chat for the signed-in user by reading the user id from the login
 * repository and sending it, with the params' chat id and flag, to the chat data source.
 */
package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

@Deprecated("Not yet implemented on backend")
class SyncLoggedInUser(
    private val loginRepository: LoginRepository,
    private val syncRepository: ChatDataSource
) : SuspendUseCase<SyncLoggedInUser.SyncParams, Unit>() {

    override suspend fun process(params: SyncParams) {
        // The id comes from the full current-user object, not from currentUserId.
        val userId = loginRepository.currentUser().userId
        syncRepository.setBlocked(userId, params.chatId, params.flag)
    }

    class SyncParams(val chatId: Int, val flag: Boolean)
}
