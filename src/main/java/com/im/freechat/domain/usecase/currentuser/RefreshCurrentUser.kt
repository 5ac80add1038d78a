/*
 * Changes the current user's nickname to the given string and writes it to the remote profile, the
 * chat data source and both local stores. It then returns the updated user.
 */
package com.im.freechat.domain.usecase.currentuser

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.auth.UserInfo

class RefreshCurrentUser(
    private val loginRepository: LoginRepository,
    private val remoteRepository: RemoteRepository,
    private val syncRepository: ChatDataSource,
    private val databaseRepository: DatabaseRepository
) : SuspendUseCase<String, UserInfo?>() {
    override suspend fun process(input: String): UserInfo? {
        var currentUser = loginRepository.getCurrentUser()
        // Only the nickname changes, while the token and userId used below come from the stored
        // user.
        val newUser = currentUser.copy(nickname = input)
        // The remote update runs first, so if it throws, none of the later writes happen and local
        // copies keep the old nickname.
        remoteRepository.updateProfile(newUser.token, input)
        syncRepository.updateNickname(newUser.userId, input)
        loginRepository.saveUser(newUser)
        databaseRepository.saveUser(newUser)
        return newUser
    }
}
