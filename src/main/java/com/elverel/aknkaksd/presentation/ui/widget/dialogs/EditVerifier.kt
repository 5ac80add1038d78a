/*
 * Validation rules for edited text that can be serialized. Each verify returns whether the input
 * passes and shows failedHint as a toast when it does not.
 */
package com.elverel.aknkaksd.presentation.ui.widget.dialogs

import com.elverel.aknkaksd.util.toast.showToast
import java.io.Serializable
import java.util.regex.Pattern

sealed class EditVerifier : Serializable {

    abstract fun verify(string: String): Boolean

    abstract val failedHint: String

    data class NonChinese(override val failedHint: String) : EditVerifier() {
        override fun verify(string: String): Boolean {
            // Accepts only ASCII letters and digits, at least one of them, so empty input fails.
            return Pattern.matches("^[a-zA-Z0-9]+$", string).apply {
                if (!this) showToast(failedHint)
            }
        }
    }

    data class Range(override val failedHint: String, val min: Int, val max: Int) : EditVerifier() {

        override fun verify(string: String): Boolean {
            // Empty or non-numeric text counts as 0, so it passes whenever 0 lies in min..max.
            val number = string.toIntOrNull() ?: 0
            return (number in min..max).also {
                if (!it) showToast(failedHint)
            }
        }
    }
}
