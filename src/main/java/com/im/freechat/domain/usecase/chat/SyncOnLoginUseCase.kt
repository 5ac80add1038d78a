/*
 * Adds the user id given as input to the logged-in user's blacklist, looking up the current user
 * on each call.
 */
package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.auth.UserInfo

class SyncOnLoginUseCase(
    private val loginRepository: LoginRepository,
    private val syncRepository: ChatDataSource,
) : SuspendUseCase<Int, Unit>() {

    override suspend fun process(input: Int) {
        syncOnLogin(input)
    }

    /**
     * Protected, so subclasses can call it without going through process; target is passed on
     * unchecked.
     */
    suspend protected fun syncOnLogin(target: Int) {
        val userInfo: UserInfo = loginRepository.getUserInfo()
        syncRepository.addToBlacklist(userInfo.userId, target)
    }
}
