/*
 * Supplies the credential-login request for the shared login flow in AbstractLoginUseCase, which
 * consumes the raw response from requestLogin. The accessor overrides hand the injected
 * collaborators back to that base class.
 */
package com.elverel.aknkaksd.domain.usecase.auth

import analytics.Analytics
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.LoginManager
import com.elverel.aknkaksd.presentation.ui.login.CaptchaType
import com.elverel.aknkaksd.util.JwtUtil
import io.reactivex.Observable
import retrofit2.Response

class LoginUseCase @javax.inject.Inject
constructor(
        override val localDataManager: LocalDataManager,
        override val loginManager: LoginManager,
        override val jwtUtil: JwtUtil,
        override val analytics: Analytics
) : AbstractLoginUseCase<AbstractLoginUseCase.LoginParams>(localDataManager, loginManager, jwtUtil, analytics) {
    override fun analytics(): Analytics = analytics

    override fun jwtUtil(): JwtUtil = jwtUtil

    override fun loginManager(): LoginManager = loginManager

    override fun localDataManager(): LocalDataManager = localDataManager

    // The stored captcha type is attached only while local data says a captcha is required.
    // Otherwise null is passed, so a stale captcha type is never sent with the credentials.
    override fun requestLogin(params: AbstractLoginUseCase.LoginParams): Observable<Response<String>> {
        val captchaType: CaptchaType? =
                if (localDataManager().isCaptchaRequired()) localDataManager().captchaType else null
        return loginManager().login(params.captcha, params.username, params.countryCode, params.password, params.smsCode, captchaType)
    }
}
