/*
 * Builds a NumberPickerDialog's argument bundle from the title, values and dim, then shows it from
 * the calling fragment with the confirm and optional cancel callbacks.
 */
package com.elverel.aknkaksd.presentation.ui.widget.dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

const val KEY_PICKER_VALUES = "picker_values"

fun Fragment.showNumberPickerDialog(
	title: String? = null,
	pickerValues: IntArray,
	dim: Float = 0f,
	onConfirm: (Int) -> Unit,
	onCancel: (() -> Unit)? = null,
) {
	val dialog = NumberPickerDialog()
	dialog.arguments = bundleOf(
		"title" to title,
		KEY_PICKER_VALUES to pickerValues,
		"dim" to dim,
	)
	// with(dialog) supplies the dialog as the dispatch receiver, so showWithResultInFragment can
	// be called as an extension on the calling fragment.
	with(dialog) { this@showNumberPickerDialog.showWithResultInFragment(onConfirm, onCancel) }
}
