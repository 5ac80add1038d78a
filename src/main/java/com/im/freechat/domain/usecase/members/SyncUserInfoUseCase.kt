/*
 * Deprecated use case that reads the user info from the login repository. It returns the chat data
 * source's countUnread result for that user's id and the Int parameter.
 */
package com.im.freechat.domain.usecase.members

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

@Deprecated(message = "Not yet implemented on backend")
class SyncUserInfoUseCase(
    private val loginRepository: LoginRepository,
    private val syncRepository: ChatDataSource) : SuspendUseCase<Int, Int>() {

    override suspend fun process(parameters: Int): Int {
        val userInfo = loginRepository.getUserInfo()
        return syncRepository.countUnread(userInfo.userId, parameters)
    }
}
