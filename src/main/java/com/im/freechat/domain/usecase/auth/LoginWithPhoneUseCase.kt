/*
 * Logs in by phone: fetches the device token, passes it with the number and country code to the
 * login repository, then records the session and saves the returned user locally, returning
 * whether the account is new.
 */
package com.im.freechat.domain.usecase.auth

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.auth.PhoneNumber

/**
 * 手机号登录 UseCase
 *
 * ## 执行步骤
 * 1. [LoginRepository.deviceToken] 取设备 token
 * 2. [LoginRepository.loginWithPhone] 登录，得到用户信息与是否新用户标志
 * 3. [LoginRepository.markLoggedIn] 记录登录状态
 * 4. [DatabaseRepository.saveUser] 保存用户信息
 *
 * 返回是否为新用户。
 */
class LoginWithPhoneUseCase(
    val loginRepository: LoginRepository,
    val databaseRepository: DatabaseRepository,
) : SuspendUseCase<LoginWithPhoneUseCase.LoginParams, Boolean>() {

    override suspend fun process(input: LoginParams): Boolean {
        val deviceToken = loginRepository.deviceToken()
        // The result destructures into user info and the new-user flag; only the flag is returned.
        val (userInfo, isNewUser) = loginRepository.loginWithPhone(
            phone = input.phoneNumber,
            countryCode = input.countryCode,
            deviceToken = deviceToken,
        )
        loginRepository.markLoggedIn(userInfo)
        databaseRepository.saveUser(userInfo)
        return isNewUser
    }

    class LoginParams(
        val phoneNumber: PhoneNumber,
        val countryCode: Int,
    )
}
