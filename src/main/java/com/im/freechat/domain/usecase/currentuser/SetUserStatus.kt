/*
 * Forwards the given integer online status unchanged to the login repository and returns that
 * call's result.
 */
package com.im.freechat.domain.usecase.currentuser

import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class SetUserStatus(
    private val loginRepository: LoginRepository
) : SuspendUseCase<Int, Unit?>() {
    override suspend fun process(input: Int): Unit? {
        return loginRepository.setOnlineStatus(input)
    }
}
