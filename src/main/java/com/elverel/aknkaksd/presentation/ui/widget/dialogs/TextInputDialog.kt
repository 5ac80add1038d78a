/*
 * A text entry dialog configured entirely from its arguments: hint, previous value, warning,
 * confirm label, input type, length limit and an optional verifier. The field opens pre-filled
 * with the cursor at the end and the keyboard raised. Confirm trims the text, rejects empty input
 * with a toast, lets the verifier keep the dialog open, and sends a result only when the text
 * differs from the previous value.
 */
package com.elverel.aknkaksd.presentation.ui.widget.dialogs

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.util.bindButtonToInput
import com.elverel.aknkaksd.util.onClickDebounced
import com.elverel.aknkaksd.util.toast.showToast
import app.ui.binding.ButtonEditBinding
import keyboard.showSoftInput

/**
 * 文本输入对话框
 */
class TextInputDialog : BaseVariableFragment<String, ButtonEditBinding>() {

    private val hintText: String? by lazy {
        requireArguments().getString(KEY_HINT)
    }

    private val previousValue: String? by lazy {
        requireArguments().getString(KEY_PREVIOUS_VALUE)
    }

    private val warning: String? by lazy {
        requireArguments().getString(KEY_WARNING)
    }

    private val confirmText: String? by lazy {
        requireArguments().getString("confirm")
    }

    private val inputType: Int by lazy {
        // getInt returns 0 when the key is absent.
        requireArguments().getInt(KEY_INPUT_TYPE)
    }

    private val maxLength: Int by lazy {
        requireArguments().getInt(KEY_MAX_LENGTH)
    }

    private val verifier: EditVerifier? by lazy {
        // If the stored object is not an EditVerifier, the safe cast gives null and no
        // verification runs.
        requireArguments().getSerializable(KEY_VERIFIER) as? EditVerifier
    }

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ButtonEditBinding {
		return ButtonEditBinding.inflate(inflater, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val binding = requireBinding()
		binding.hintText.text = title

		val inputField = binding.inputField.apply {
			hint = hintText
			inputType = this@TextInputDialog.inputType
			// 设置最大输入长度
			if (maxLength > 0) {
				// += adds to the filters the layout already has instead of replacing them.
				filters += InputFilter.LengthFilter(maxLength)
			}
			setText(previousValue)
			requestFocus()
			// 将光标移动到文本末尾
			setSelection(text.length)
		}

		val confirmButton = binding.confirmButton.also { button ->
			bindButtonToInput(inputField, button)
			// Needs the dialog's window to exist; the !! throws if it has none.
			inputField.showSoftInput(requireDialog().window!!)
		}

		warning?.let {
			binding.messageText.text = it
			// With a warning, the field may grow to four lines; without one, the message view is
			// hidden.
			inputField.maxLines = 4
		} ?: run {
            binding.messageText.visibility = View.GONE
        }

		confirmText?.let {
			confirmButton.text = it
		}

		confirmButton.onClickDebounced {
			val text = binding.inputField.text.toString().trim()
			if (text.isEmpty()) {
				showToast(AppResources.StringRes2.input_empty)
				return@onClickDebounced
			}
			// Only an explicit false blocks; a null verifier lets the text through.
			if (verifier?.verify(text) == false) return@onClickDebounced
			// 如果文本没有改变，不返回结果
			if (text != previousValue) {
				sendResult(text)
			}
			dismiss()
		}

		binding.cancelButton.onClickDebounced {
			dismiss()
		}
	}

}
