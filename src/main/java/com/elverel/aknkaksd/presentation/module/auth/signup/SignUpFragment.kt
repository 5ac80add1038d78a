/*
 * Runs the phone sign-up screen: the user picks a country code and types a number and code, and
 * the fragment passes them to a SignUpViewModel shared across the sign-up navigation graph. The
 * ViewModel answers through onEvent with SignUpState values. These start or cancel a 60-second
 * resend countdown, open an image, helper or reCAPTCHA challenge, or navigate. Captcha results
 * come back through the CaptchaCallback methods and are turned into an SMS send carrying the
 * token. The countDownTimer field gates resend requests: it is non-null while a countdown runs and
 * null otherwise.
 */
package com.elverel.aknkaksd.presentation.module.auth.signup

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import com.elverel.aknkaksd.R
import app.ui.binding.PhoneLoginBinding
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragment
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaCallback
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaDialogFragment
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaHelper
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaReason
import com.elverel.aknkaksd.presentation.module.auth.captcha.RecaptchaDialogFragment
import com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivity
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import com.elverel.aknkaksd.util.navigateSafely
import com.elverel.aknkaksd.util.setThrottledClickListener
import com.elverel.aknkaksd.util.extentions.getAppCompatActivity

class SignUpFragment : BaseMvvmFragment<PhoneLoginBinding, SignUpState>(), CaptchaCallback {

    /**
     * Built lazily because the nav controller and the nav_sign_up back stack entry exist only
     * after the fragment is attached. Scoping the store and the Hilt factory to that entry gives
     * every destination in that graph the same ViewModel instance.
     */
    private val viewModelLazy: Lazy<SignUpViewModel> by lazy {
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.nav_sign_up)
        createViewModelLazy(SignUpViewModel::class, { navBackStackEntry.viewModelStore }, factoryProducer = {
            HiltViewModelFactory.create(requireActivity(), navBackStackEntry)
        })
    }
    override val viewModel: SignUpViewModel get() = viewModelLazy.value

    private val selectedCountryCode: String
        get() = binding.countryPicker.selectedCountryCodeWithPlus
    /**
     * All spaces are removed, so "123 456" is sent as "123456".
     */
    private val phoneNumber: String
        get() = binding.nameInput.text.toString().trim().replace(" ", "")
    private val passwordText: String
        get() = binding.phoneInput.text.toString().trim()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PhoneLoginBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before setup, so captcha state held by the shared ViewModel starts fresh each time
        // the view is created.
        viewModel.resetCaptchaState()
        setupToolbar()
        setupViews()
    }

    private fun setupToolbar() {
        getAppCompatActivity()
            ?.setSupportActionBar(binding.toolbar)

        val backButton: ImageButton = binding.clearButton
        backButton.setThrottledClickListener { findNavController().navigateUp() }
    }

    private fun setupViews() = binding.apply {
        ImmersiveBarHelper.applyStatusBarPadding(toolbar)

        // The picker is reset after the default is set so that it shows that country at once.
        countryPicker.setDefaultCountryUsingNameCode("cn")
        countryPicker.resetToDefaultCountry()
        // 提交手机号以获取验证码
        skipButton.setThrottledClickListener {
            // Taps during a running countdown are ignored, because countDownTimer is non-null
            // until onFinish clears it.
            if (countDownTimer == null) {
                // SMS countdown not started
                viewModel.requestSmsCode(selectedCountryCode, phoneNumber)
            }
        }

        // 提交手机号和验证码
        nextButton.setThrottledClickListener {
            viewModel.submitPhoneAndCode(selectedCountryCode, phoneNumber, passwordText)
        }

        // 手机号输入框焦点变化监听
        nameInput.setOneKeyClearOnFocusChangeListener { _, hasFocus ->
            inputLayout.setError(if (!hasFocus && phoneNumber.isBlank()) getString(R.string.phone_number_empty) else null)
        }

        infoText.setThrottledClickListener {
            SimpleWebViewActivity.launch(requireActivity(), viewModel.contactUs2)
        }

        if (viewModel.isGuest()) {
            errorText.setText(R.string.sign_up_title_guest)
        }
    }

    var countDownTimer: CountDownTimer? = null

    override fun onEvent(event: SignUpState) {
        when (event) {
            SignUpState.SignUpStateIdle  -> findNavController().navigateUp()
            SignUpState.SmsRequestRejected -> {
                cancelCountDown()
            }
            is SignUpState.CaptchaImageShown  -> showCaptcha(event.image)
            SignUpState.CaptchaRequired -> {
                // The helper's token is routed through onCaptchaFailed like the dialog results, so
                // every captcha path ends in sendSmsCode. The second callback ignores its code and
                // data.
                CaptchaHelper.verify(requireActivity(), {
                    onCaptchaFailed(it, CaptchaReason.REGISTER)
                }, NoOpCallback )
            }
            SignUpState.ReCaptchaRequired ->
                RecaptchaDialogFragment(CaptchaReason.REGISTER, this)
                    .show(childFragmentManager, "recaptcha")
            SignUpState.SmsSent -> startCountDown()
            SignUpState.SubmitPhone -> findNavController().navigateSafely(R.id.action_sign_up_next)
            SignUpState.RegisterSucceeded -> {}
        }
    }

    var captchaDialog: CaptchaDialogFragment? = null

    private fun cancelCountDown() {
        // cancel() alone does not run onFinish. Calling it by hand restores the resend label and
        // nulls countDownTimer, which lets skipButton request again.
        countDownTimer?.cancel()
        countDownTimer?.onFinish()
    }

    private fun showCaptcha(img: String) {
        val dialog = captchaDialog
        // A dialog that is already showing only swaps its image; otherwise any hidden one is
        // dismissed and a new one is shown.
        if (dialog != null && dialog.isVisible) {
            dialog.setImage(img)
        } else {
            dialog?.dismiss()
            CaptchaDialogFragment(CaptchaReason.REGISTER, img, {
                viewModel.showGraphCaptcha()
            }, this).apply {
                captchaDialog = this
                show(childFragmentManager, "graph")
            }
        }
    }

    override fun onCaptchaFailed(token: String, reason: CaptchaReason) {
        when (reason) {
            CaptchaReason.REGISTER -> {
                // The token from a REGISTER challenge is sent along with the number; other reasons
                // do nothing.
                viewModel.sendSmsCode(selectedCountryCode, phoneNumber, token)
            }

            else -> {}
        }
    }

    override fun onCaptchaCleared() {
    }

    private fun startCountDown() {
        // The countdown runs for 60_000 ms with 1000 ms ticks. A tick with 59_500 ms left shows 59
        // by integer division. Updates go through bindingOrNull and post, so ticks that arrive
        // after the view is destroyed do nothing.
        countDownTimer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                bindingOrNull?.skipButton?.post {
                    bindingOrNull?.skipButton?.setText(
                        getString(
                            R.string.captcha_countdown_seconds,
                            millisUntilFinished / 1000
                        )
                    )
                }
            }

            override fun onFinish() {
                bindingOrNull?.skipButton?.post {
                    bindingOrNull?.skipButton?.setText(R.string.captcha_resend)
                }

                // Clearing the field here is what re-enables the request from skipButton.
                countDownTimer = null
            }
        }.start()
    }

    private object NoOpCallback : (Int, String?) -> Unit {

        override fun invoke(code: Int, data: String?) {
        }
    }
}
