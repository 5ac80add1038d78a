package com.elverel.aknkaksd.presentation.module.auth.captcha

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.elverel.aknkaksd.R

/**
 * The reCAPTCHA challenge. This build has no reCAPTCHA service to run it, so the dialog says so and
 * the captcha is cleared when it closes: no token is ever made up. One that the fragment manager
 * rebuilds (a turn, a restored process) has lost its callback, so it closes.
 */
class RecaptchaDialogFragment(
    private val reason: CaptchaReason,
    private val callback: CaptchaCallback?,
) : DialogFragment() {
    constructor() : this(CaptchaReason.LOGIN, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.captcha_title)
            .setMessage(R.string.captcha_service_unavailable)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onCaptchaCleared()
    }
}
