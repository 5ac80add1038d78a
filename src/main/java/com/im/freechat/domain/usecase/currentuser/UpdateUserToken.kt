/*
 * Hands the new token string to the login repository's updateToken and returns whatever that call
 * yields.
 */
package com.im.freechat.domain.usecase.currentuser

import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class UpdateUserToken(
    private val loginRepository: LoginRepository
) : SuspendUseCase<String, Unit?>() {
    override suspend fun process(input: String): Unit? {
        return loginRepository.updateToken(input)
    }
}
