/*
 * A TextWatcher that the payment form attaches to each of its watched inputs. After any edit, it
 * recomputes whether captionFour and captionFive are enabled, using the shared field array. It
 * reads the fragment's countDownTimer and isEmptyText, so it depends on PaymentMethodFragment for
 * the countdown state and the emptiness rule.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.payment_method

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.ui.binding.EditorBinding
import com.elverel.aknkaksd.R

class PaymentFieldWatcher(
    private val fields: Array<out EditText>,
    private val binding: EditorBinding,
    private val fragment: PaymentMethodFragment
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // 不需要操作
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // 不需要操作
    }

    override fun afterTextChanged(s: Editable?) {
        // 检查除了 ev_code 之外的所有输入字段是否为空
        val requiredFieldsNotEmpty = fields
            .filterNot { it.id == R.id.ev_code } // 排除 ev_code
            .all { !fragment.isEmptyText(it) } // 检查其他字段是否非空

        // 设置 tvRequestSms 按钮的可用性
        binding.captionFour.apply {
            // A non-null countDownTimer keeps this caption disabled even with every required field
            // filled, so a new SMS cannot be requested until the fragment's onFinish clears the
            // timer.
            isEnabled = requiredFieldsNotEmpty && fragment.countDownTimer == null
        }

        // 设置 tvBindPayment 按钮的可用性
        binding.captionFive.apply {
            // Submission needs fifthInput checked on its own, in addition to the required fields,
            // because the ev_code field is skipped by the filter above.
            isEnabled = !fragment.isEmptyText(binding.fifthInput) && requiredFieldsNotEmpty
        }
    }
}
