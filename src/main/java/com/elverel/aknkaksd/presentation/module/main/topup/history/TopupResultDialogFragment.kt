/*
 * Dialog that reports whether an upload succeeded, choosing its icon, title and button text from a
 * boolean "success" argument. The flag is read lazily the first time onViewCreated needs it, so
 * the arguments must be set before the dialog is shown. The single button only dismisses the
 * dialog.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.DialogTopupResultBinding
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.presentation.ui.base.BaseDialogFragment
import com.elverel.aknkaksd.util.setOnSingleClickListener

class TopupResultDialogFragment :
    BaseDialogFragment<DialogTopupResultBinding>() {
    /**
     * If arguments is null, the !! throws. If arguments exist but lack the key, getBoolean returns
     * false and the dialog shows the failure state.
     */
    private val successLazy = lazy {
        arguments?.getBoolean(
            "success"
        )!!
    }
    private val isSuccess: Boolean by successLazy

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogTopupResultBinding {
        return DialogTopupResultBinding.inflate(inflater, container, false)
    }

    override val isCanceledOnTouchOutside: Boolean = true

    override val dimAmount: Float = 0f

    override val position: Position = Position.CENTER
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().run {
            // Both branches set the same three views, so what is shown depends only on the flag.
            if (isSuccess) {
                ivResult.setImageResource(R.drawable.ic_success)
                tvTitle.text = "上传成功"
                tvConfirm.text = "我知道了"
            } else {
                ivResult.setImageResource(R.drawable.ic_failed)
                tvTitle.text = "上传失败"
                tvConfirm.text = "关闭"
            }

            tvConfirm.setOnSingleClickListener {
                dismiss()
            }
        }

    }
}
