/*
 * Renames the signed-in user. It copies the current user with the given nickname and stores that
 * copy in the login store, then in the database, before returning it.
 */
package com.im.freechat.domain.usecase.currentuser

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.auth.UserInfo

class UpdateCurrentUserUseCase(
    private val databaseRepository: DatabaseRepository,
    private val syncRepository: ChatDataSource,
    private val loginRepository: LoginRepository,
) : SuspendUseCase<String, UserInfo>() {

    override suspend fun process(param: String): UserInfo {
        val user = loginRepository.getCurrentUser()
        val updatedUser = user.copy(nickname = param)
        // The login store is written first, so if saveUser throws, the two stores disagree.
        loginRepository.saveCurrentUser(updatedUser)
        databaseRepository.saveUser(updatedUser)
        return updatedUser
    }
}
