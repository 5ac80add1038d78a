package com.elverel.aknkaksd.presentation.module.auth.findpass

import captcha.CaptchaToken
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.RequestException
import com.elverel.aknkaksd.domain.usecase.auth.GetCaptchaUseCase
import com.elverel.aknkaksd.domain.usecase.auth.ResetPasswordUseCase
import com.elverel.aknkaksd.domain.usecase.auth.SendSmsCodeUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.presentation.ui.login.CaptchaType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Find password: an SMS code to the phone, then the new password with that code. An SMS request the
 * server turns down for a captcha (codes 2, 4, 5 as on login) asks the screen for it and is sent again
 * with its answer; a reset that goes through leaves the screen.
 */
@HiltViewModel
class RestorePasswordViewModel @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val sendSmsCodeUseCase: SendSmsCodeUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val getCaptchaUseCase: GetCaptchaUseCase,
) : BaseViewModel<RestorePasswordEvent>() {

    private var captchaState = CaptchaToken(CaptchaType.None)

    fun getSupportUrl(): String = localDataManager.appConfig.contactUs.orEmpty()

    fun sendSmsCode(countryCode: String, phone: String) {
        when {
            phone.isBlank() -> showText(AppResources.StringRes2.phoneRequiredForSms)
            // A captcha asked for earlier is shown again rather than sending without its answer.
            captchaState.isRequired() -> askCaptcha()
            else -> requestSms(countryCode, phone)
        }
    }

    fun sendSmsCodeWithToken(countryCode: String, phone: String, token: String) {
        captchaState.code = token
        requestSms(countryCode, phone)
    }

    private fun requestSms(countryCode: String, phone: String) = launchWithLoading(loading) {
        sendSmsCodeUseCase(SendSmsCodeUseCase.Params(phone, countryCode, null, captchaState))
            .onSuccess {
                captchaState = CaptchaToken(CaptchaType.None)
                showText(AppResources.StringRes2.sms_code_sent)
                sendAction(RestorePasswordEvent.StartCountdown)
            }
            .onFailure {
                if (takeCaptcha(it)) return@onFailure
                handleError(it)
                sendAction(RestorePasswordEvent.CancelCountdown)
            }
    }

    fun restorePassword(countryCode: String, phone: String, newPassword: String, smsCode: String) {
        when {
            phone.isBlank() -> showText(AppResources.StringRes2.phoneRequired)
            smsCode.isBlank() -> showText(AppResources.StringRes2.smsCodeRequired)
            newPassword.isBlank() -> showText(AppResources.StringRes2.passwordRequired)
            else -> launchWithLoading(loading) {
                resetPasswordUseCase(ResetPasswordUseCase.Params(phone, countryCode, newPassword, smsCode))
                    .onSuccess { sendAction(RestorePasswordEvent.NavigateBack) }
                    .onFailure { handleError(it) }
            }
        }
    }

    /** Number or country changed: a captcha answered for the old number is not sent with the new one. */
    fun onInputChanged() {
        captchaState.code = ""
    }

    /** The graph captcha dialog asked for a new image. */
    fun refreshCaptcha() = askCaptcha()

    /** True when the server asked for a captcha; the screen is then asked to show it. */
    private fun takeCaptcha(error: Throwable): Boolean {
        val type = when ((error as? RequestException)?.response?.code) {
            2 -> CaptchaType.Re
            4 -> CaptchaType.H
            5 -> CaptchaType.Graph
            else -> return false
        }
        captchaState = CaptchaToken(type)
        askCaptcha()
        return true
    }

    private fun askCaptcha() {
        when (captchaState.type) {
            CaptchaType.Re -> sendAction(RestorePasswordEvent.ShowRecaptcha)
            CaptchaType.H -> sendAction(RestorePasswordEvent.ShowCaptchaSecurity)
            CaptchaType.Graph -> launchWithLoading(loading) {
                getCaptchaUseCase(Unit)
                    .onSuccess {
                        captchaState.captchaId = it.captchaId
                        sendAction(RestorePasswordEvent.ShowCaptcha(it.captchaImage))
                    }
                    .onFailure { handleError(it) }
            }
            else -> {}
        }
    }
}
