/*
 * Sets the current user's nickname in the chat data source, then in the login repository and
 * database, and returns the updated copy. Unlike the refresh flow, it makes no remote profile
 * call.
 */
package com.im.freechat.domain.usecase.currentuser

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.auth.UserInfo

class UpdateCurrentUser(
    private val loginRepository: LoginRepository,
    private val syncRepository: ChatDataSource,
    private val databaseRepository: DatabaseRepository
) : SuspendUseCase<String, UserInfo?>() {
    override suspend fun process(input: String): UserInfo? {
        var currentUser = loginRepository.getCurrentUser()
        val newUserInfo = currentUser.copy(nickname = input)
        // The sync runs first, so if it throws, neither local store is changed.
        syncRepository.updateNickname(newUserInfo.userId, input)
        loginRepository.saveUser(newUserInfo)
        databaseRepository.saveUser(newUserInfo)
        return newUserInfo
    }
}
