/*
 * Shows a wheel picker over an integer array passed in the arguments. The wheel's positions are
 * the array's indices, and each label is built from the value at that index. On OK, the selected
 * index is mapped back to its value, which is sent as the result before the dialog closes.
 */
package com.elverel.aknkaksd.presentation.ui.widget.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elverel.aknkaksd.util.onClickDebounced
import app.ui.binding.NumberPickerDialogBinding

/** 基础数字选择对话框 */
class NumberPickerDialog : BaseVariableFragment<Int, NumberPickerDialogBinding>() {

    /**
     * Read lazily on first use in onViewCreated; the !! throws there if the caller left the array
     * out of the arguments.
     */
    private val pickerValues: IntArray by lazy {
        requireArguments().getIntArray(KEY_PICKER_VALUES)!!
    }

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NumberPickerDialogBinding {
		return NumberPickerDialogBinding.inflate(inflater, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val binding = requireBinding()
		// Values [1, 7, 30] give positions [0, 1, 2]; choosing position 2 sends 30.
		val pickerDisplayedValues = pickerValues
			.indices.toList()
			.toIntArray()

		// When the title is null, the layout's own title text is kept.
		title?.let { binding.titleText.text = it }

		val numberPicker = binding.numberPicker.apply {
			visibility = View.VISIBLE
			wrapSelectorWheel = true
			minValue = 0
			maxValue = pickerDisplayedValues.lastIndex
			// Each label is the value followed by a fixed suffix, so the list reads as numbers,
			// not positions.
			displayedValues = pickerDisplayedValues.map { "${pickerValues[it]}天" }.toTypedArray()
		}

		binding.ok.onClickDebounced {
			sendResult(pickerValues[numberPicker.value])
			dismiss()
		}

		binding.cancel.onClickDebounced {
			dismiss()
		}
	}

}
