/*
 * Renames the current user by copying the stored user with the new nickname. It saves that copy in
 * the login repository and the database, then sends it to the chat data source as a remark.
 */
package com.im.freechat.domain.usecase.currentuser

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.auth.UserInfo

class RenameCurrentUser(
    private val loginRepository: LoginRepository,
    private val databaseRepository: DatabaseRepository,
    private val syncRepository: ChatDataSource
) : SuspendUseCase<String, UserInfo?>() {
    override suspend fun process(input: String): UserInfo? {
        val currentUser = loginRepository.getCurrentUser()
        val newUser = currentUser.copy(nickname = input)
        loginRepository.saveUser(newUser)
        databaseRepository.saveUser(newUser)
        // This runs after both local saves, so if it throws, the new nickname is already stored
        // locally.
        syncRepository.updateRemark(newUser.userId, input)
        return newUser
    }
}
