/*
 * Asks the login repository to send a verification code to the given phone number, as a suspending
 * use case with no result.
 */
package com.im.freechat.domain.usecase.auth

import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.auth.PhoneNumber

/**
 * 发送验证码 UseCase
 */
class SendVerificationCodeUseCase(
    private val loginRepository: LoginRepository
) : SuspendUseCase<PhoneNumber, Unit>() {

    override suspend fun process(input: PhoneNumber) {
        loginRepository.sendCode(input)
    }
}
