/*
 * Runs a phone login screen. It reads the phone, country code, password and SMS code from the
 * bound inputs and hands them to LoginViewModel for password, guest and captcha-backed login and
 * for sending SMS codes. The view model replies with CaptchaEvent values through onEvent, which
 * opens image, reCAPTCHA or hCaptcha dialogs, or starts or stops a 60-second resend countdown.
 * Captcha tokens come back through the CaptchaCallback methods and are routed by CaptchaReason. A
 * non-null countdownTimer blocks another SMS send, and a keep_session extra skips auto-login and
 * turns the guest button into a plain close.
 */
package com.elverel.aknkaksd.presentation.module.auth.login

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding.PhoneLoginBinding2
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity
import com.elverel.aknkaksd.presentation.module.auth.CredentialsProvider
import com.elverel.aknkaksd.presentation.module.auth.TestConfigDialog
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaCallback
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaDialogFragment
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaHelper
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaReason
import com.elverel.aknkaksd.presentation.module.auth.captcha.RecaptchaDialogFragment
import com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivity
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import com.elverel.aknkaksd.util.NetworkUtility
import com.elverel.aknkaksd.util.extentions.isFragmentReady
import com.elverel.aknkaksd.util.setDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : BaseHiltMvvmFragment<PhoneLoginBinding2, CaptchaEvent>(), CaptchaCallback {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PhoneLoginBinding2.inflate(layoutInflater, container, false)

    override val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var networkUtility: NetworkUtility
    /**
     * True only when the activity extras hold keep_session set to true, so missing extras or a
     * missing key give false. Being lazy, requireActivity runs on first read, after the fragment
     * is attached.
     */
    private val keepSession: Boolean by lazy {
        requireActivity().intent.extras?.getBoolean(
            "keep_session"
        ) == true
    }
    /**
     * Non-null while a resend countdown runs, and the send-code click returns early in that state.
     */
    var countdownTimer: CountDownTimer? = null
    /**
     * Holds the last image captcha dialog so that a new image can refresh it in place instead of
     * stacking another dialog.
     */
    var captchaDialog: CaptchaDialogFragment? = null

    /**
     * Runs when the phone text or the country changes, so a code sent for the old number is
     * cleared and the SMS layout hidden again.
     */
    private fun resetSmsInput() {
        viewModel.resetSms()
        binding.secondLayout.visibility = View.GONE
        if (countdownTimer != null) {
            countdownTimer?.cancel()
            // cancel does not run onFinish, so it is called by hand to restore the button text.
            countdownTimer?.onFinish()
            countdownTimer = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupConfigButton()
        setupViews()
        autoLoginIfNeeded()
    }

    private fun setupConfigButton() {
        with(binding.closeButton) {
            visibility = View.GONE
        }
        binding.closeButton.setDebouncedClick {
            TestConfigDialog().show(childFragmentManager, "config")
        }
    }

    private fun autoLoginIfNeeded() {
        if (!keepSession) {
            viewModel.autoLogin()
        }
    }

    private fun setupViews() {
        with(binding) {
            // Apply status bar padding for immersive mode
            ImmersiveBarHelper.applyStatusBarPadding(root)

            countryPicker.setDefaultCountryUsingNameCode("cn")
            countryPicker.resetToDefaultCountry()
            codeInput.doAfterTextChanged {
                resetSmsInput()
            }
            // The saved login fills the field that the phone getter reads, and the saved password
            // fills the field the password getter reads. The text listener is already attached, so
            // this also runs resetSmsInput.
            viewModel.savedCredentials?.let { c: CredentialsProvider.Credentials ->
                codeInput.setText(c.login)
                phoneInput.setText(c.password)
            }
            countryPicker.setOnCountryChangeListener {
                resetSmsInput()
            }
            submitButton.setDebouncedClick {
                viewModel.loginByPassword(phone, countryCode, password, smsCode)
            }
            // Shown only when the config reports guest status 1, and a missing config hides it.
            secondButton.isGone = localDataManager.configBean?.guest?.status != 1
            secondButton.setDebouncedClick {
                if (!keepSession) viewModel.guestLogin() else requireActivity().finish()
            }
            backButton.isGone = !keepSession
            backButton.setDebouncedClick {
                requireActivity().finish()
            }
            labelOne.setDebouncedClick {
                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToSignUpFragment())
            }
            labelTwo.setDebouncedClick {
                navigateToFindPassword()
            }
            labelThree.setDebouncedClick {
                SimpleWebViewActivity.launch(
                    requireActivity(),
                    localDataManager.appConfig.contactUs
                )
            }

            // 发送短信验证码按钮
            actionButton.setDebouncedClick {
                // Taps during a running countdown do nothing.
                if (countdownTimer != null) return@setDebouncedClick
                // The getter removes spaces, so "138 0000 1111" is sent as "13800001111". A blank
                // phone sends nothing.
                val phone = phone
                if (phone.isNotBlank()) {
                    val countryCode = countryCode
                    viewModel.sendSmsCode(phone, countryCode)
                }
            }
        }
    }

    /**
     * Receives a solved captcha token. LOGIN retries the login with it, SMS resends the code with
     * it, and other reasons are ignored.
     */
    override fun onCaptchaFailed(captchaToken: String, captchaReason: CaptchaReason) {
        when (captchaReason) {
            CaptchaReason.LOGIN -> loginWithCaptcha(captchaToken)
            CaptchaReason.SMS -> {
                viewModel.sendSmsCodeWithCaptcha(phone, countryCode, captchaToken)
            }

            else -> {}
        }
    }

    fun loginWithCaptcha(captchaToken: String? = null) {
        viewModel.login(captchaToken, phone, countryCode, password, smsCode)
    }

    /**
     * Trims the ends, then removes the inner spaces as well.
     */
    private val phone: String
        get() = binding.codeInput.text.toString().trim().replace(" ", "")

    private val countryCode: String
        get() = binding.countryPicker.selectedCountryCodeWithPlus

    private val password: String
        get() = binding.phoneInput.text.toString().trim()

    private val smsCode: String
        get() = binding.passwordInput.text.toString().trim()

    /**
     * If the previous dialog is still visible, only its image is swapped. Otherwise any stale
     * dialog is dismissed and a new one is shown whose result callback reports the reason to the
     * view model. Nothing happens when the fragment is not ready.
     */
    private fun showCaptchaDialog(reason: CaptchaReason, image: String) {
        if (!isFragmentReady()) return
        val dialog = captchaDialog
        if (dialog != null && dialog.isVisible) {
            dialog.updateImage(image)
            return
        }
        captchaDialog?.dismiss()
        captchaDialog = CaptchaDialogFragment(reason, image, {
            viewModel.onCaptchaResult(reason)
        }, this)
        captchaDialog?.show(childFragmentManager, "graph")
    }

    private fun startCountdown() {
        // 60000 ms in 1000 ms steps. Each tick shows whole seconds left, so 42300 ms remaining
        // displays 42.
        val t = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // bindingOrNull and post let ticks after the view is gone do nothing instead of
                // touching a destroyed binding.
                bindingOrNull?.actionButton?.post {
                    bindingOrNull?.actionButton?.text = getString(
                        AppResources.StringRes2.resend_in_seconds, millisUntilFinished / 1000
                    )
                }
            }

            override fun onFinish() {
                bindingOrNull?.actionButton?.post {
                    bindingOrNull?.actionButton?.setText(AppResources.StringRes2.send_code)
                }
                // Clearing the field lets the send-code button start a new send.
                countdownTimer = null
            }
        }
        countdownTimer = t
        t.start()

    }

    private fun cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer?.cancel()
            countdownTimer?.onFinish()
            countdownTimer = null
        }
    }

    override fun onCaptchaCleared() {
    }

    /**
     * Maps view model events to UI actions. Reset starts the countdown, Cancelled confirms the SMS
     * was sent, reveals the code layout and starts the countdown, Verified stops it, and Dismissed
     * opens the main screen.
     */
    override fun onEvent(event: CaptchaEvent) {
        when (event) {
            is CaptchaEvent.ShowGraphCaptcha -> showCaptchaDialog(
                reason = event.captchaReason, image = event.imageText
            )

            is CaptchaEvent.ShowReCaptcha -> {
                val recaptchaDialogFragment =
                    RecaptchaDialogFragment(reason = event.captchaReason, callback = this)
                recaptchaDialogFragment.show(childFragmentManager, "recaptcha")
            }

            CaptchaEvent.CaptchaReset -> {
                startCountdown()
            }

            CaptchaEvent.CaptchaCancelled -> {
                viewModel.showText(AppResources.StringRes2.sms_code_sent)
                with(binding) {
                    secondLayout.visibility = View.VISIBLE
                }
                startCountdown()
            }

            CaptchaEvent.CaptchaVerified -> {
                cancelCountdown()
            }

            CaptchaEvent.CaptchaDismissed -> {
                // Skipped when the fragment is no longer attached to an activity.
                MainNavGraphActivity.start(activity ?: return)
            }

            is CaptchaEvent.ShowHCaptcha -> {
                // An hCaptcha token goes through the same routing as the other captcha types,
                // keyed by the event's reason.
                CaptchaHelper.showHCaptcha(requireActivity(), onToken = { captchaToken ->
                    onCaptchaFailed(captchaToken, event.captchaReason)
                }, onError = { _, _ ->
                })
            }

            else -> {}
        }
    }

    private fun navigateToFindPassword() {
        findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToFindPassFragment())
    }
}
