/*
 * Drives the login screen: it checks the form, sends password, guest and SMS-code requests through
 * the use cases and turns their results into screen events. A captcha the server asks for is kept
 * in captchaState, which login and SMS requests share. takeCaptcha sets the captcha's type from
 * the error code, askCaptcha shows the matching challenge, and the screen's answer is written into
 * the same token before the request is sent again. smsSent is set after an SMS code goes out and
 * cleared by resetSms; while it is set, the code is a required field.
 */
package com.elverel.aknkaksd.presentation.module.auth.login

import captcha.CaptchaToken
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.data.repository.dns.DnsResolver
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.RequestException
import com.elverel.aknkaksd.domain.usecase.app.ConfigUseCase2
import com.elverel.aknkaksd.domain.usecase.auth.AbstractLoginUseCase
import com.elverel.aknkaksd.domain.usecase.auth.GetCaptchaUseCase
import com.elverel.aknkaksd.domain.usecase.auth.LoginUseCase
import com.elverel.aknkaksd.domain.usecase.auth.RefreshTokenUseCase
import com.elverel.aknkaksd.domain.usecase.auth.SendSmsCodeUseCase
import com.elverel.aknkaksd.domain.usecase.user.ClearUserDataUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.presentation.module.auth.CredentialsProvider
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaReason
import com.elverel.aknkaksd.presentation.ui.login.CaptchaType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Phone + password login (with an optional SMS code), guest login and the SMS code request. A
 * request the server turns down for a captcha (codes 2, 4, 5 as in sign-up) asks the screen for
 * that captcha and is sent again with its answer. A session ends in CaptchaDismissed (go to main).
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val configUseCase: ConfigUseCase2,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val loginUseCase: LoginUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val getCaptchaUseCase: GetCaptchaUseCase,
    private val sendSmsCodeUseCase: SendSmsCodeUseCase,
) : BaseViewModel<CaptchaEvent>() {

    val savedCredentials: CredentialsProvider.Credentials? get() = CredentialsProvider.getCredentials()

    /**
     * The pending captcha, carried in every login and SMS request; CaptchaType.None means none is
     * pending. askCaptcha may add an id to it, and the screen's answer is set as its code.
     */
    private var captchaState = CaptchaToken(CaptchaType.None)
    private var smsSent = false

    fun autoLogin() {
        // Without saved credentials nothing happens. The form checks in loginByPassword are
        // skipped, the country code is empty and the blank SMS code is sent as null.
        val credentials = savedCredentials ?: return
        login(null, credentials.login, "", credentials.password, "")
    }

    fun guestLogin() = launchWithLoading(loading) {
        // Failures go straight to handleError; unlike login, a captcha error code here does not
        // open a captcha.
        refreshTokenUseCase(AbstractLoginUseCase.EmptyParams())
            .onSuccess { sendAction(CaptchaEvent.CaptchaDismissed) }
            .onFailure { handleError(it) }
    }

    fun loginByPassword(phone: String, countryCode: String, password: String, smsCode: String) {
        // Only the first failing check is shown: with both phone and password blank, only
        // phoneRequired appears.
        when {
            phone.isBlank() -> showText(AppResources.StringRes2.phoneRequired)
            password.isBlank() -> showText(AppResources.StringRes2.passwordRequired)
            smsSent && smsCode.isBlank() -> showText(AppResources.StringRes2.smsCodeRequired)
            // A captcha asked for earlier is shown again rather than sending without its answer.
            captchaState.isRequired() -> askCaptcha(CaptchaReason.LOGIN)
            else -> login(null, phone, countryCode, password, smsCode)
        }
    }

    fun login(captchaToken: String?, phone: String, countryCode: String, password: String, smsCode: String) =
        launchWithLoading(loading) {
            // A null token keeps whatever code the current token already holds.
            if (captchaToken != null) captchaState.code = captchaToken
            // smsCode.ifBlank turns an empty or whitespace-only code into null, so a login without
            // SMS sends no code.
            val params = AbstractLoginUseCase.LoginParams(captchaState, phone, countryCode, password, smsCode.ifBlank { null })
            loginUseCase(params)
                .onSuccess {
                    captchaState = CaptchaToken(CaptchaType.None)
                    sendAction(CaptchaEvent.CaptchaDismissed)
                }
                .onFailure { if (!takeCaptcha(it, CaptchaReason.LOGIN)) handleError(it) }
        }

    fun sendSmsCode(phone: String, countryCode: String) {
        // With a captcha pending, the challenge is shown first; its answer comes back through
        // sendSmsCodeWithCaptcha.
        if (captchaState.isRequired()) askCaptcha(CaptchaReason.SMS) else requestSms(phone, countryCode)
    }

    fun sendSmsCodeWithCaptcha(phone: String, countryCode: String, captchaToken: String) {
        // Writes the answer into the current token in place, so the type and any graph captcha id
        // set by askCaptcha travel with it.
        captchaState.code = captchaToken
        requestSms(phone, countryCode)
    }

    private fun requestSms(phone: String, countryCode: String) = launchWithLoading(loading) {
        sendSmsCodeUseCase(SendSmsCodeUseCase.Params(phone, countryCode, null, captchaState))
            .onSuccess {
                captchaState = CaptchaToken(CaptchaType.None)
                smsSent = true
                sendAction(CaptchaEvent.CaptchaCancelled)
            }
            .onFailure {
                // A captcha error has already asked the screen for a challenge, so no error is
                // shown for it.
                if (takeCaptcha(it, CaptchaReason.SMS)) return@onFailure
                handleError(it)
                sendAction(CaptchaEvent.CaptchaVerified)
            }
    }

    /** The graph captcha dialog asked for a new image. */
    fun onCaptchaResult(reason: CaptchaReason) = askCaptcha(reason)

    fun resetSms() {
        smsSent = false
    }

    /** The test switch (TestConfigDialog): the session belongs to the old server, so it is dropped, the next request goes to the new one and the config is read again. */
    fun saveTestConfig(
        serverType: DnsResolver.ForcedServerType,
        forcedDns: DnsResolver.ForcedDnsResolutionHost,
        testServerDomain: String,
        forceCaptchaType: CaptchaType,
    ) {
        localDataManager.setForcedServerType(serverType)
        localDataManager.setForcedDnsHost(forcedDns)
        localDataManager.setTestServerDomain(testServerDomain)
        localDataManager.setForcedCaptchaType(forceCaptchaType)
        captchaState = CaptchaToken(CaptchaType.None)
        clearUserDataUseCase.clear()
        SourceFactory.resetSources()
        launchCatching { configUseCase(Unit).getOrThrow() }
    }

    /** True when the server asked for a captcha; the screen is then asked to show it. */
    private fun takeCaptcha(error: Throwable, reason: CaptchaReason): Boolean {
        // Only a RequestException whose response carries code 2, 4 or 5 counts; any other error,
        // or a missing response, gives null and returns false. Example: code 4 makes a new H token
        // and sends ShowHCaptcha.
        val type = when ((error as? RequestException)?.response?.code) {
            2 -> CaptchaType.Re
            4 -> CaptchaType.H
            5 -> CaptchaType.Graph
            else -> return false
        }
        captchaState = CaptchaToken(type)
        askCaptcha(reason)
        return true
    }

    private fun askCaptcha(reason: CaptchaReason) {
        // Reads the type now in captchaState; with None nothing is sent and the request is not
        // retried.
        when (captchaState.type) {
            CaptchaType.Re -> sendAction(CaptchaEvent.ShowReCaptcha(reason))
            CaptchaType.H -> sendAction(CaptchaEvent.ShowHCaptcha(reason))
            // A graph captcha needs its image first; its id is stored on the token so the answer
            // sent later goes with this image. If fetching fails, only the error is shown.
            CaptchaType.Graph -> launchWithLoading(loading) {
                getCaptchaUseCase(Unit)
                    .onSuccess {
                        captchaState.captchaId = it.captchaId
                        sendAction(CaptchaEvent.ShowGraphCaptcha(reason, it.captchaImage))
                    }
                    .onFailure { handleError(it) }
            }
            else -> {}
        }
    }
}
