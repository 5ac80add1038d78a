/*
 * Renames a chat's group for the signed-in user. The user id comes from the login repository, and
 * the chat data source's group-name update receives it with the params' chat id and new name.
 */
package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

@Deprecated("Not yet implemented on backend")
class UpdateUserName(
    private val loginRepository: LoginRepository,
    private val syncRepository: ChatDataSource
) : SuspendUseCase<UpdateUserName.UpdateUserNameParams, Unit>() {

    override suspend fun process(params: UpdateUserNameParams) {
        // The id is looked up on every call rather than cached.
        val userId = loginRepository.currentUserId()
        syncRepository.updateGroupName(userId, params.chatId, params.newName)
    }

    class UpdateUserNameParams(val chatId: Int, val newName: String)
}
