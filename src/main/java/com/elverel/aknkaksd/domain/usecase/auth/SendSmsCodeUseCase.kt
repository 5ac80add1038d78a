/*
 * Requests an SMS code for a phone number through LoginManager and parses the Response body into a
 * String. It passes the caller's captcha token along with any captcha type stored earlier in
 * LocalDataManager.
 */
package com.elverel.aknkaksd.domain.usecase.auth

import captcha.CaptchaToken
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.LoginManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.elverel.aknkaksd.presentation.ui.login.CaptchaType
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

class SendSmsCodeUseCase @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val loginManager: LoginManager
) :
    UseCase<SendSmsCodeUseCase.Params, String>() {
    /**
     * type may be null and is forwarded as given.
     */
    data class Params(
        val phone: String,
        val countryCode: String,
        val type: String?,
        val captchaToken: CaptchaToken
    )

    private val stringParser = ResponseMapper(String::class.java, localDataManager)

    override fun execute(
        params: Params
    ): Observable<String> {
        // 如果曾经配置过Captcha，则使用，判断用户是否配置过Captcha
        val captchaType: CaptchaType? =
            if (localDataManager.hasCaptchaType()) {
                localDataManager.getCaptchaType()
            } else {
                null
            }

        return loginManager.sendSmsCode(
            params.phone,
            params.countryCode,
            params.type,
            params.captchaToken,
            captchaType
        )
            .map { t: Response<String> -> stringParser.map(t) }
    }
}
