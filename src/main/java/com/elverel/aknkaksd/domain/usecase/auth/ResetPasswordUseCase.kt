/*
 * Sends a password reset with the phone number, country code, new password and SMS code. It adds
 * the stored captcha type only when the local data manager says a captcha is required, then maps
 * the reply to a String.
 */
package com.elverel.aknkaksd.domain.usecase.auth

import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.LoginManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.elverel.aknkaksd.presentation.ui.login.CaptchaType
import io.reactivex.Observable
import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(
    private val loginManager: LoginManager,
    private val localDataManager: LocalDataManager,
) : UseCase<ResetPasswordUseCase.Params, String>() {

    data class Params(
        val phoneNumber: String,
        val countryCode: String,
        val newPassword: String,
        val smsCode: String,
    )

    private val stringConverter = ResponseMapper(String::class.java, localDataManager)
    val converter: ResponseMapper<String>
        get() = stringConverter

    override fun createObservable(params: Params): Observable<String> {
        // When isCaptchaRequired is false, null is passed even if a captcha type is stored, so a
        // leftover type is not sent with the reset.
        val captchaType: CaptchaType? = if (localDataManager.isCaptchaRequired) localDataManager.captchaType else null
        return loginManager.resetPassword(
            params.phoneNumber,
            params.countryCode,
            params.newPassword,
            params.smsCode,
            captchaType,
        ).map(stringConverter::map)
    }
}
