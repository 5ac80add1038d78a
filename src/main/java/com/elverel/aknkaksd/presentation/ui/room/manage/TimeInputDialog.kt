/*
 * A dialog that takes a duration typed in minutes plus a reason, and returns the duration in
 * seconds with the reason through ResultDialogFragment's result mechanism. Confirm checks both
 * trimmed fields. If either is blank, it shows a toast and leaves the dialog open. Otherwise it
 * sends the pair and dismisses.
 */
package com.elverel.aknkaksd.presentation.ui.room.manage

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.DialogTimeInputBinding
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.ResultDialogFragment
import com.elverel.aknkaksd.util.fixProbKeyboard
import com.elverel.aknkaksd.util.setOnDebouncedClick
import com.elverel.aknkaksd.util.toast.toast
import ui.centerInWindow

/** 时间输入（返回秒数与原因）*/
class TimeInputDialog : ResultDialogFragment<Pair<Int, String>, DialogTimeInputBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogTimeInputBinding.inflate(inflater, container,false).apply {
            // 设置底部对齐
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().apply {
            // 确认按钮
            btnOk.setOnDebouncedClick {
                // Both inputs are trimmed, so text made only of whitespace counts as empty.
                val timeStr = etTime.text.toString().trim()
                val warnStr = etWarn.text.toString().trim()

                // Time is checked before reason, so when both are blank only the time prompt
                // appears.
                when {
                    timeStr.isEmpty() -> {
                        toast("请输入时间")
                    }

                    warnStr.isEmpty() -> {
                        toast("请输入原因")
                    }

                    else -> {
                        // The input is in minutes and is converted to seconds here; for example,
                        // "5" becomes 300.
                        val timeInt = timeStr.toInt() * 60
                        sendResult(Pair(timeInt, warnStr))
                        dismiss()
                    }
                }
            }
            etTime.centerInWindow(requireDialog().window!!)
            etWarn.fixProbKeyboard(btnOk)
            // 取消按钮
            btnCancel.setOnDebouncedClick { dismiss() }
        }
    }
}
