/*
 * Uploads a new avatar for a chat in three steps. The signed-in user's id comes from the login
 * repository, and the file repository turns the avatar string into a file named "avatar". The chat
 * data source then uploads that file with the user and chat ids.
 */
package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.FileRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

@Deprecated("Not yet implemented on backend")
class UpdateAvatar(
    private val loginRepository: LoginRepository,
    private val fileRepository: FileRepository,
    private val syncRepository: ChatDataSource
) : SuspendUseCase<UpdateAvatar.UpdateAvatarParams, Unit>() {

    override suspend fun process(params: UpdateAvatarParams) {
        val userId = loginRepository.currentUserId()
        // This step must finish before the upload, because the upload takes the created file.
        val file = fileRepository.createFile("avatar", params.newAvatar)
        syncRepository.uploadAvatar(userId, params.chatId, file)
    }

    class UpdateAvatarParams(val chatId: Int, val newAvatar: String)
}
