/*
 * Uploads a chosen file with the session token and, when the upload yields a URL, stores it as the
 * current user's avatar in the login store and the local cache. The updated user is returned.
 */
package com.im.freechat.domain.usecase.currentuser

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.FileRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.FileInfo
import com.im.freechat.shared.entities.auth.UserInfo

class UpdateAvatarUseCase(
    private val fileRepository: FileRepository,
    private val databaseRepository: DatabaseRepository,
    private val syncRepository: ChatDataSource,
    private val loginRepository: LoginRepository,
) : SuspendUseCase<FileInfo, UserInfo>() {

    override suspend fun process(input: FileInfo): UserInfo {
        val currentUser = loginRepository.getCurrentUser()
        // A null URL from uploadFile ends the method early, returning the unchanged user with
        // nothing saved.
        val avatarUrl = fileRepository.uploadFile(
            token = currentUser.token,
            uri = input.uri, mimeType = input.mimeType, size = input.size
        ) ?: return currentUser
        val newUser = currentUser.copy(avatar = avatarUrl)
        // The login store is written before the cache, in the same order as the other profile use
        // cases.
        loginRepository.saveUser(newUser)
        databaseRepository.cacheUser(newUser)
        return newUser
    }
}
