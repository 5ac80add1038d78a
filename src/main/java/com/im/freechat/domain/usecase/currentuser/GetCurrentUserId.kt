/*
 * Reads the signed-in user's id from the login repository and returns it unchanged; the Unit input
 * is ignored.
 */
package com.im.freechat.domain.usecase.currentuser

import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class GetCurrentUserId(
    private val loginRepository: LoginRepository
) : SuspendUseCase<Unit, Int?>() {
    override suspend fun process(input: Unit): Int? {
        return loginRepository.getCurrentUserId()
    }
}
