/*
 * Drives phone sign-up: the screen asks for an SMS code, submits phone and code, then submits the
 * account details. requestSmsCode either sends the code or, when captchaState calls for a captcha,
 * emits the matching captcha prompt. Failed sends go through handleRequestError, which picks the
 * next captcha kind from the response code. submitPhoneAndCode stores phone, smsCode and
 * countryCode, and registerUser reads them later, so that call must come first. captchaState is
 * shared by these paths and is replaced with a fresh None token after a successful send or on
 * reset.
 */
package com.elverel.aknkaksd.presentation.module.auth.signup

import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.bean.register.RegisterBean
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.RequestException
import com.elverel.aknkaksd.domain.usecase.auth.GetCaptchaUseCase
import com.elverel.aknkaksd.domain.usecase.auth.PhoneRegisterUseCase
import com.elverel.aknkaksd.domain.usecase.auth.RegisterUseCase
import com.elverel.aknkaksd.domain.usecase.auth.SendSmsCodeUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.presentation.ui.login.CaptchaType
import dagger.hilt.android.lifecycle.HiltViewModel
import captcha.CaptchaToken
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val getGraphCaptchaUseCase: GetCaptchaUseCase,
    private val sendSmsUseCase: SendSmsCodeUseCase,
    private val registerUserUseCase: RegisterUseCase,
    private val linkGuestUseCase: PhoneRegisterUseCase,
    private val localDataManager: LocalDataManager,
) : BaseViewModel<SignUpState>(){

    /**
     * Set only by submitPhoneAndCode; registerUser sends them as they are, so they stay null if
     * registration runs first.
     */
    var phone: String? = null
    var smsCode: String? = null
    var countryCode: String? = null

    /**
     * The captcha the next SMS request must satisfy. A new token replaces it whenever the kind
     * changes, while sendSmsCode and loadCaptchaImage fill in its code and id.
     */
    var captchaState = CaptchaToken(CaptchaType.None)

    // Returns true when the error was taken over by the captcha flow.
    private fun handleRequestError(exception: Throwable): Boolean {
        // Errors that are not a RequestException clear the captcha and fall through to the
        // caller's generic message.
        if(exception !is RequestException) {
            captchaState = CaptchaToken(CaptchaType.None)
            return false
        }

        // Code 1 returns false without touching captchaState, so sendSmsCode shows the server
        // message. For example, code 4 sets an H token, emits CaptchaRequired and returns true.
        when(exception.response.code) {
            1 -> return false
            2 -> {
                captchaState = CaptchaToken(CaptchaType.Re)
                sendAction(SignUpState.ReCaptchaRequired)
            }
            3 -> {
                Timber.e("Weird. Sms is required for send sms")
            }
            4 -> {
                captchaState = CaptchaToken(CaptchaType.H)
                sendAction(SignUpState.CaptchaRequired)
            }
            5 -> {
                captchaState = CaptchaToken(CaptchaType.Graph)
                // The image loads in a separate coroutine, so this returns true before the image
                // arrives.
                showGraphCaptcha()
            }
            else -> {
                // Unknown codes clear any pending captcha so the next request goes out without
                // one.
                captchaState = CaptchaToken(CaptchaType.None)
                return false
            }
        }

        return true
    }

    /**
     * The id is stored on the current token so that it travels with the answer sent later. Returns
     * null on failure, and no message is shown.
     */
    private suspend fun loadCaptchaImage() : String? {
        val graphCaptchaResult = getGraphCaptchaUseCase.execute(Unit)
        return if(graphCaptchaResult.isSuccess) {
            val graphCaptchaBean = graphCaptchaResult.getOrThrow()
            captchaState.captchaId = graphCaptchaBean.captchaId
            graphCaptchaBean.captchaImage
        } else null
    }

    fun submitPhoneAndCode(
        countryCode: String,
        phone: String,
        smsCode: String,
    ) {
        // Checks run in order, so only the first blank field is reported, and nothing is stored
        // until both pass.
        when {
            phone.isBlank() -> showText(AppResources.StringRes2.phoneRequired)
            smsCode.isBlank() -> showText(AppResources.StringRes2.smsCodeRequired)
            else -> {
                this.phone = phone
                this.countryCode = countryCode
                this.smsCode = smsCode

                sendAction(SignUpState.SubmitPhone)
            }
        }
    }

    fun submitRegistration(
        nickname: String,
        password: String,
        repeatedPassword: String,
        biospeed: Double,
    ) {
        when{
            // Guests skip both nickname checks. For example, a 21-character nickname is rejected
            // only for a non-guest.
            nickname.isEmpty() && !isGuest() -> showText(AppResources.StringRes2.nicknameRequired)
            nickname.length > 20 && !isGuest() -> showText(AppResources.StringRes2.nicknameTooLong)
            password.isEmpty() -> showText(AppResources.StringRes2.passwordRequired)
            // The mismatch check is reached only once the password is non-empty.
            password != repeatedPassword -> showText(AppResources.StringRes2.passwordsMismatch)
            else -> registerUser(nickname, password, biospeed)
        }
    }

    fun requestSmsCode(
        countryCode: String,
        phone: String,
    ) {
        when{
            phone.isBlank() -> showText(AppResources.StringRes2.phoneRequiredForSms)
            // While a captcha is pending nothing is sent. The prompt is shown again, and the
            // screen must call sendSmsCode with the answer.
            captchaState.isRequired() -> handleCaptchaType()
            else -> sendSmsCode(countryCode, phone, null)
        }
    }

    fun registerUser(
        nickname: String,
        password: String,
        biospeed: Double,
    ) {
        launchWithLoading(loading) {
            val params = RegisterBean(
                username = phone,
                password = password,
                smsCode = smsCode,
                nickname = nickname,
                biospeed = biospeed,
                countryCode = countryCode,
            )

            // Guests go through linkGuestUseCase and everyone else through registerUserUseCase,
            // both with the same params.
            val registerResult = if(isGuest()) {
                linkGuestUseCase.execute(params)
            } else registerUserUseCase.execute(params)

            if(registerResult.isSuccess)
                sendAction(SignUpState.RegisterSucceeded)

            // On failure the exception's message is shown and no state is emitted, so the screen
            // stays on the form.
            registerResult.exceptionOrNull()?.let { e ->
                showMessage(e.message)
            }

        }
    }

    fun sendSmsCode(
        countryCode: String,
        phoneNumber: String,
        captchaCode: String?,
    ) {
        launchWithLoading(loading) {
            // The answer is written into the shared token before sending, and it is null when no
            // captcha was asked.
            captchaState.code = captchaCode

            val sendSmsResult = sendSmsUseCase.execute(
                SendSmsCodeUseCase.Params(
                    phone = phoneNumber,
                    countryCode = countryCode,
                    type = null,
                    captchaToken = captchaState
                )
            )

            if(sendSmsResult.isSuccess) {
                // A successful send drops the captcha so the next request starts without one.
                captchaState = CaptchaToken(CaptchaType.None)
                sendAction(SignUpState.SmsSent)
            }

            sendSmsResult.exceptionOrNull()?.let { e ->
                val captchaHandled = handleRequestError(e)

                // When the captcha flow took over, its prompt has already been emitted, so no
                // message is added.
                if(captchaHandled) return@let

                if(e is RequestException && e.response.code == 1) {
                    showMessage(e.response.msg)
                    sendAction(SignUpState.SmsRequestRejected)
                    return@let
                }

                showMessage(e.message)
            }
        }
    }

    private fun handleCaptchaType() {
        launchWithLoading(loading) {
            // Graph needs a fresh image first, and nothing is emitted if loading it fails. H and
            // Re re-emit their prompt, and other types emit nothing.
            val state = when(captchaState.type) {
                CaptchaType.Graph -> {
                    val image = loadCaptchaImage() ?: return@launchWithLoading
                    SignUpState.CaptchaImageShown(image)
                }
                CaptchaType.H -> {
                    SignUpState.CaptchaRequired
                }
                CaptchaType.Re -> {
                    SignUpState.ReCaptchaRequired
                }
                else -> null
            }

            state?.let { sendAction(it) }
        }
    }

    val contactUs2: String get() {
        // Empty when no config or contact value is stored.
        return localDataManager.getConfig()?.contactUs.orEmpty()
    }

    fun isGuest(): Boolean {
        // With no stored user, the user counts as not a guest.
        val user = localDataManager.getUser() ?: return false
        return user.isGuest
    }

    fun showGraphCaptcha() {
        launchWithLoading(loading) {
            val image = loadCaptchaImage() ?: return@launchWithLoading

            sendAction(SignUpState.CaptchaImageShown(image))
        }
    }

    fun resetCaptchaState() {
        // Discards the pending captcha together with any code or id set on it.
        captchaState = CaptchaToken(CaptchaType.None)
    }
}
