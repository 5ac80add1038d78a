/*
 * Reloads the signed-in user's profile from the remote service and merges its nickname, avatar and
 * bio into the stored user, keeping the token and every other field. The merged user goes to the
 * login store, then the local cache, and is returned.
 */
package com.im.freechat.domain.usecase.currentuser

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.auth.UserInfo

class RefreshCurrentUserUseCase(
    private val loginRepository: LoginRepository,
    private val databaseRepository: DatabaseRepository,
    private val remoteRepository: RemoteRepository,
) : SuspendUseCase<Unit, UserInfo>() {

    override suspend fun process(input: Unit): UserInfo {
        loginRepository.ensureValidSession()
        val currentUser = loginRepository.getCurrentUser()
        val userModels = remoteRepository.fetchUsers(
            token = currentUser.token,
            user = currentUser.userId.toString()
        )
        // Only the first returned model is used; an empty list makes first() throw
        // NoSuchElementException, so nothing is saved.
        val user = userModels.first()
        val newUser =
            currentUser.copy(nickname = user.nickname, avatar = user.avatar, bio = user.bio)
        loginRepository.saveUser(newUser)
        databaseRepository.cacheUser(newUser)
        return newUser
    }
}
