/*
 * Passes the boolean input unchanged to the login repository's online-status setter, with nothing
 * read, cached or returned.
 */
package com.im.freechat.domain.usecase.currentuser

import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class SetOnlineStatusUseCase(
    private val loginRepository: LoginRepository,
) : SuspendUseCase<Boolean, Unit>() {
    override suspend fun process(input: Boolean) {
        loginRepository.setOnlineStatus(input)
    }
}
