/*
 * Two-button confirmation dialog that reads its texts from the argument bundle and fills its
 * labels and buttons. Pressing a button reports true or false through sendResult, then the dialog
 * dismisses itself.
 */
package com.elverel.aknkaksd.presentation.ui.widget.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.elverel.aknkaksd.util.setThrottledClick
import app.ui.binding.TwoButtonBinding

class ConfirmDialogFragment : ResultDialogFragment<Boolean, TwoButtonBinding>() {

    /**
     * Read lazily on first access in onViewCreated; requireArguments throws if no bundle was set,
     * and a missing flag reads as false.
     */
    private val cancelable: Boolean by lazy {
        requireArguments().getBoolean(KEY_CANCELABLE)
    }
    private val body: String? by lazy { requireArguments().getString(KEY_BODY) }
    private val confirmText: String? by lazy { requireArguments().getString(KEY_CONFIRM) }
    private val cancelText: String? by lazy { requireArguments().getString(KEY_CANCEL) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TwoButtonBinding {
        return TwoButtonBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            title?.also { secondLabel.text = it }
            body?.also { firstLabel.text = it }
            confirmText?.also { secondButton.text = it }
            // When outside-touch cancelling is off, the cancel button is hidden, so the only
            // button shown is the confirm button.
            firstButton.isVisible = isCanceledOnTouchOutside
            cancelText?.also { firstButton.text = it }

            // Each button sends its result before dismiss(), so the result goes out ahead of the
            // dismiss signal that onDismiss sends.
            firstButton.setThrottledClick {
                sendResult(false)
                dismiss()
            }

            secondButton.setThrottledClick {
                sendResult(true)
                dismiss()
            }
        }
    }

    override val isCanceledOnTouchOutside: Boolean
        get() = cancelable
}
