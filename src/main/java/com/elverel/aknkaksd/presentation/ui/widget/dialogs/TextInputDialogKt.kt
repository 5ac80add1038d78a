/*
 * Defines the argument keys that TextInputDialog reads, and a helper that fills a new dialog's
 * bundle from its parameters before showing it from the calling fragment. The "title" and
 * "confirm" keys are written as literals; "confirm" matches the literal the dialog reads.
 */
package com.elverel.aknkaksd.presentation.ui.widget.dialogs

import android.text.InputType
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

const val KEY_HINT = "hint"
const val KEY_PREVIOUS_VALUE = "previous_value"
const val KEY_WARNING = "warning"
const val KEY_INPUT_TYPE = "input_type"
const val KEY_MAX_LENGTH = "max_length"
const val KEY_VERIFIER = "verifier"

/** 显示文本输入对话框 */
fun Fragment.showTextInputDialog(
	titleText: String,
	hintText: String,
	previousValue: String = "",
	warning: String? = null,
	confirmText: String? = null,
	inputType: Int = InputType.TYPE_CLASS_TEXT,
	maxLength: Int = 0,
	verifier: EditVerifier? = null,
	onSuccess: (String) -> Unit
) {
	val dialog = TextInputDialog()
	dialog.arguments = bundleOf(
		"title" to titleText,
		KEY_HINT to hintText,
		KEY_PREVIOUS_VALUE to previousValue,
		KEY_WARNING to warning,
		"confirm" to confirmText,
		KEY_INPUT_TYPE to inputType,
		KEY_MAX_LENGTH to maxLength,
		KEY_VERIFIER to verifier
	)
	// Only a success callback is passed; cancelling has no callback.
	with(dialog) { this@showTextInputDialog.showWithResultInFragment(onSuccess) }
}
