/*
 * Reports whether the login repository marks the user as active, passing its nullable Boolean
 * answer straight through.
 */
package com.im.freechat.domain.usecase.currentuser

import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class IsUserActive(
    private val loginRepository: LoginRepository
) : SuspendUseCase<Unit, Boolean?>() {
    override suspend fun process(input: Unit): Boolean? {
        return loginRepository.isActive()
    }
}
