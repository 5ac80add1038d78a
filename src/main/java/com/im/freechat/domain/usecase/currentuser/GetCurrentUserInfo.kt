/*
 * Returns the current user's profile as the login repository holds it, with no remote or database
 * lookup and nothing changed.
 */
package com.im.freechat.domain.usecase.currentuser

import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.auth.UserInfo

class GetCurrentUserInfo(
    private val loginRepository: LoginRepository
) : SuspendUseCase<Unit, UserInfo?>() {
    override suspend fun process(input: Unit): UserInfo? {
        return loginRepository.getCurrentUser()
    }
}
