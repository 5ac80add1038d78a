/*
 * Reports whether a user is logged in, taking no real input and returning the login repository's
 * nullable answer.
 */
package com.im.freechat.domain.usecase.currentuser

import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class IsUserLoggedIn(
    private val loginRepository: LoginRepository
) : SuspendUseCase<Unit, Boolean?>() {
    override suspend fun process(input: Unit): Boolean? {
        return loginRepository.isLoggedIn()
    }
}
