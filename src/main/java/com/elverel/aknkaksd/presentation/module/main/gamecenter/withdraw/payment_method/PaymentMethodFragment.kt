/*
 * Shows a form for binding a payment account, with labels and watched inputs chosen by the "type"
 * argument. It sends SMS requests and bind submissions to the activity-scoped WithdrawViewModel.
 * The ViewModel answers through onEvent: SmsCodeSent starts a 60-second countdown on captionFour,
 * ShowCaptcha opens or refreshes a captcha dialog, and Completed navigates up. countDownTimer is
 * shared with PaymentFieldWatcher, which keeps the SMS caption disabled while it is non-null.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.payment_method

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding.EditorBinding
import com.elverel.aknkaksd.data.bean.gamecenter.PaymentType
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaCallback
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaDialogFragment
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaReason
import com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.WithdrawViewModel
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import com.elverel.aknkaksd.util.debounceClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethodFragment : HiltPaymentMethodBaseFragment<EditorBinding, WithdrawViewModel.WithdrawState>() {

    override val viewModel: WithdrawViewModel by activityViewModels()
    /**
     * Null means no countdown is running. It is set in startCountdown and reset in onFinish, and
     * it is internal so the watcher can read it.
     */
    internal var countDownTimer: CountDownTimer? = null
    /**
     * Kept so that a repeated ShowCaptcha updates the open dialog instead of stacking a second
     * one.
     */
    private var captchaDialog: CaptchaDialogFragment? = null
    /**
     * Holds the id from the latest ShowCaptcha, which is read when the dialog hands back a token.
     */
    private var pendingRequestId: String? = null
    private val paymentType by lazy {
        // Resolved on first use. This throws if the fragment has no arguments or if "type" is
        // absent, since a null value cannot be cast to PaymentType.
        requireArguments().getSerializable("type") as PaymentType
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EditorBinding {
        return EditorBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() = binding.apply {
        // Pads the toolbar so it sits below the status bar.
        ImmersiveBarHelper.applyStatusBarPadding(toolbar)
        closeButton.debounceClick {
            findNavController().navigateUp()
        }
        // ALIPAY relabels the form, hides contentGroup and watches three inputs. Every other type
        // watches all five.
        if (paymentType == PaymentType.ALIPAY) {
            captionOne.text = "绑定支付宝"
            captionTwo.text = "请填写你本人支付宝信息"
            captionThree.text = "支付宝账号"
            firstInput.hint = "请输入姓名"
            secondInput.hint = "请输入账号"
            secondInput.inputType = InputType.TYPE_CLASS_TEXT
            captionFive.text = "绑定支付宝"
            contentGroup.isVisible = false
            // The array produced by the if expression goes straight to addTextWatchers through
            // also.
            arrayOf(
                firstInput,
                secondInput,
                fifthInput
            )
        } else {
            arrayOf(
                firstInput,
                secondInput,
                thirdInput,
                fourthInput,
                fifthInput
            )
        }.also { addTextWatchers(*it) }

        captionFour.debounceClick {
            // A click during a running countdown does nothing.
            if (countDownTimer == null) {
                viewModel.sendSms()
            }
        }

        captionFive.debounceClick {
            // CARD submits all five texts. Any other type submits only first, second and fifth,
            // which are the inputs visible in the ALIPAY layout.
            if (paymentType == PaymentType.CARD) {
                viewModel.bindCard(
                    firstInput.text.toString(),
                    secondInput.text.toString(),
                    thirdInput.text.toString(),
                    fourthInput.text.toString(),
                    fifthInput.text.toString()
                )
            } else {
                viewModel.bindAccount(
                    firstInput.text.toString(),
                    secondInput.text.toString(),
                    fifthInput.text.toString()
                )
            }
        }
    }

    private fun showCaptcha(
        id: String,
        image: String
    ) {
        // Stored on both paths, so the callback always pairs the token with the newest id.
        pendingRequestId = id
        // A visible dialog only gets the new image. Otherwise any stale instance is dismissed and
        // a fresh dialog is created.
        if (captchaDialog?.isVisible == true) {
            captchaDialog?.updateImage(image)
        } else {
            captchaDialog?.dismiss()
            captchaDialog = CaptchaDialogFragment(
                reason = CaptchaReason.SMS,
                captchaUrl = image,
                onRefresh = {
                    viewModel.sendSms()
                },
                callback = object : CaptchaCallback {
                    override fun onCaptchaFailed(
                        token: String,
                        reason: CaptchaReason
                    ) {
                        // Nothing is sent if no request id has been stored yet.
                        pendingRequestId?.let {
                            viewModel.sendSmsCaptcha(it, token)
                        }
                    }

                    override fun onCaptchaCleared() = Unit
                }
            )
            captchaDialog?.show(childFragmentManager, "graph")
        }
    }

    private fun startCountdown() {
        // bindingOrNull is used because timer callbacks can fire after the view is destroyed. The
        // caption is disabled before the first tick arrives.
        bindingOrNull?.captionFour?.isEnabled = false
        // The countdown runs for 60 seconds and ticks each second. For example, 59_400 ms left
        // displays "59s" because of integer division.
        countDownTimer = object : CountDownTimer(
            60_000,
            1_000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                bindingOrNull?.captionFour?.apply {
                    // post queues the text change on the view's message queue.
                    post {
                        text = "${millisUntilFinished / 1000}s"
                    }
                }
            }

            override fun onFinish() {
                bindingOrNull?.captionFour?.apply {
                    post {
                        text = "获取验证码"
                        isEnabled = true
                    }
                }
                // Clearing the timer lets the click handler and PaymentFieldWatcher allow a new
                // SMS request. The caption is re-enabled here whether or not the fields are
                // filled.
                countDownTimer = null
            }
        }.apply { start() }
    }

    override fun onEvent(event: WithdrawViewModel.WithdrawState) {
        when (event) {
            WithdrawViewModel.WithdrawState.SmsCodeSent -> startCountdown()
            is WithdrawViewModel.WithdrawState.ShowCaptcha -> showCaptcha(
                event.id,
                event.image
            )

            WithdrawViewModel.WithdrawState.Completed -> findNavController().navigateUp()
        }
    }

    /**
     * Inside run, this is the binding. Each view gets its own watcher, but every watcher shares
     * the same array, so editing any field re-evaluates all of them.
     */
    private fun addTextWatchers(vararg views: EditText) = binding.run {
        // 统一的 TextWatcher
        views.forEach { view ->
            view.addTextChangedListener(PaymentFieldWatcher(views, this, this@PaymentMethodFragment))
        }
    }

    /**
     * Null or zero-length text counts as empty. Whitespace-only text counts as filled.
     */
    internal fun isEmptyText(view: EditText) = view.text?.toString().isNullOrEmpty()

}
