/*
 * Handles the end-call prompt. Confirming only closes it. Cancelling closes it and, if the
 * fragment is still attached, stops the activity's ringtone and exits the room.
 */
package com.elverel.aknkaksd.presentation.ui.rtc

import com.elverel.aknkaksd.presentation.common.BaseMvvmActivity
import com.elverel.aknkaksd.presentation.ui.widget.ConfirmDialog

class RtcCallEndListener(
    private val fragment: RtcVideoFragment
) : ConfirmDialog.Listener {

    override fun onConfirm(dialog: ConfirmDialog?) {
        dialog?.dismiss()
    }

    override fun onCancel(dialog: ConfirmDialog?) {
        dialog?.dismiss()
        if (!fragment.isAdded) {
            return
        }
        (fragment.activity as? BaseMvvmActivity<*>)?.stopRingtone()
        fragment.exitRoom()
    }
}
