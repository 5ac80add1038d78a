/*
 * Drives a screen where the user requests an SMS code and then submits a password restore request.
 * Input reaches the view model through listeners. The view model answers with RestorePasswordEvent
 * values handled in onEvent: going back, showing an image captcha, a recaptcha or a security
 * check, and starting or cancelling a 60-second countdown on the code button. The countDownTimer
 * field also acts as a flag, because the code button sends nothing while it is non-null. Captcha
 * results come back through the CaptchaCallback methods, which resend the SMS request with a
 * token.
 */
package com.elverel.aknkaksd.presentation.module.auth.findpass

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding.CountryPhoneInputBinding
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaCallback
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaDialogFragment
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaHelper
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaReason
import com.elverel.aknkaksd.presentation.module.auth.captcha.RecaptchaDialogFragment
import com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivity
import com.elverel.aknkaksd.util.extentions.getAppCompatActivity
import com.elverel.aknkaksd.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestorePasswordFragment : HiltMvvmFragment<CountryPhoneInputBinding, RestorePasswordEvent>(), CaptchaCallback {
    override val viewModel: RestorePasswordViewModel by viewModels()

    /**
     * Non-null only while a countdown runs; onFinish sets it back to null, so null means the code
     * button may send a new request.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Kept so that a new captcha image can replace the one in an open dialog rather than stacking
     * a second dialog.
     */
    var captchaDialog: CaptchaDialogFragment? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CountryPhoneInputBinding {
        return CountryPhoneInputBinding.inflate(layoutInflater, container, false)
    }

    private fun startCountdown() {
        // Ticks each second for 60 seconds. At 42,300 ms left the label shows 42, because the
        // integer division truncates.
        countDownTimer = object : CountDownTimer(60_000, 1_000) {
            override fun onFinish() {
                // The update is posted to the view and re-reads bindingOrNull inside the runnable,
                // so it is skipped if the view was destroyed before the runnable runs.
                bindingOrNull?.codeText?.post {
                    bindingOrNull?.codeText?.setText(R.string.sms_button_idle)
                }
                countDownTimer = null
            }

            override fun onTick(millisUntilFinished: Long) {
                bindingOrNull?.codeText?.post {
                    bindingOrNull?.codeText?.text = getString(R.string.sms_button_countdown, millisUntilFinished / 1_000)
                }
            }
        }.start()
    }

    private fun setupToolbar() {
        getAppCompatActivity(this@RestorePasswordFragment)
            ?.setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    private fun onNavigationClick(view: View) {
        findNavController().navigateUp()
    }

    private fun setupListeners() {
        binding.run {
            countryCodePicker.setDefaultCountryUsingNameCode("cn")
            // The default country is set first and then applied, so the picker starts on that
            // country and not on whatever it held before.
            countryCodePicker.resetToDefaultCountry()

            codeInput.requestFocus()

            codeText.setOnSingleClickListener {
                // Taps during a countdown are ignored. Only one request goes out per 60-second
                // window unless an input change cancels the countdown.
                if (countDownTimer == null) {
                    viewModel.sendSmsCode(countryCode, this@RestorePasswordFragment.phoneNumber)
                }
            }

            confirmButton.setOnSingleClickListener {
                // Field mapping: phoneNumber reads codeInput, account reads phoneInput and
                // verificationCode reads passwordInput.
                viewModel.restorePassword(countryCode, this@RestorePasswordFragment.phoneNumber, account, verificationCode)
            }

            codeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    onInputChanged()
                }
            })
            countryCodePicker.setOnCountryChangeListener {
                onInputChanged()
            }
            hintText.setOnSingleClickListener {
                SimpleWebViewActivity.launch(requireActivity(), viewModel.getSupportUrl())
            }
        }
    }

    fun onInputChanged() {
        viewModel.onInputChanged()
        // cancel only stops the ticks and does not call onFinish. Calling onFinish by hand
        // restores the idle label and nulls the field, so a new code can be requested at once.
        countDownTimer?.cancel()
        countDownTimer?.onFinish()
    }

    private fun launchCaptchaVerification() {
        // Only the first callback does anything: it passes the token to onCaptchaFailed with
        // FIND_PASSWORD. The second callback ignores its arguments.
        CaptchaHelper.launchVerification(
            requireActivity(),
            { onCaptchaFailed(it, CaptchaReason.FIND_PASSWORD) },
            { _, _ -> }
        )
    }

    private fun showCaptcha(image: String) {
        // If the dialog is showing, only its image is replaced. Otherwise any stale dialog is
        // dismissed and a new one is shown under the tag "graph", and its refresh action asks the
        // view model for a new captcha.
        if (captchaDialog?.isVisible == true) {
            captchaDialog?.updateImage(image)
        } else {
            captchaDialog?.dismiss()
            captchaDialog =
                CaptchaDialogFragment(CaptchaReason.FIND_PASSWORD, image, { viewModel.refreshCaptcha() }, this)
            captchaDialog!!.show(childFragmentManager, "graph")
        }
    }

    private fun showRecaptcha() {
        RecaptchaDialogFragment(CaptchaReason.FIND_PASSWORD, this).show(
            childFragmentManager,
            "recaptcha"
        )
    }

    private val countryCode: String
        get() = binding.countryCodePicker.selectedCountryCodeWithPlus

    private val account: String get() = binding.phoneInput.text.toString().trim()

    private val phoneNumber: String
        get() = binding.codeInput.text.toString().trim().replace(" ", "")
    private val verificationCode: String
        get() = binding.passwordInput.text.toString().trim()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupToolbar()
    }

    override fun onEvent(event: RestorePasswordEvent) {
        when (event) {
            RestorePasswordEvent.NavigateBack -> {
                findNavController().navigateUp()
            }

            is RestorePasswordEvent.ShowCaptcha -> {
                showCaptcha(event.image)
            }

            RestorePasswordEvent.ShowRecaptcha -> {
                showRecaptcha()
            }

            RestorePasswordEvent.ShowCaptchaSecurity -> {
                launchCaptchaVerification()
            }

            RestorePasswordEvent.StartCountdown -> {
                startCountdown()
            }

            RestorePasswordEvent.CancelCountdown -> {
                // Same reset as in onInputChanged, but the view model is not notified.
                countDownTimer?.cancel()
                countDownTimer?.onFinish()
            }
        }
    }

    override fun onCaptchaFailed(
        token: String,
        reason: CaptchaReason,
    ) {
        // Only FIND_PASSWORD leads to a request: the token is sent with the current country code
        // and number to request the SMS code again. Any other reason is ignored.
        when (reason) {
            CaptchaReason.FIND_PASSWORD -> {
                viewModel.sendSmsCodeWithToken(countryCode, phoneNumber, token)
            }

            else -> {
            }
        }
    }

    /**
     * Clearing a captcha takes no action on this screen.
     */
    override fun onCaptchaCleared() {

    }
}
