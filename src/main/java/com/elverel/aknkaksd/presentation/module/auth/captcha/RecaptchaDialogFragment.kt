package com.elverel.aknkaksd.presentation.module.auth.captcha

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.elverel.aknkaksd.R

/**
 * The reCAPTCHA challenge. This build has no reCAPTCHA service to run it, so the dialog says so and
 * the captcha is cleared when it closes: no token is ever made up.
 */
class RecaptchaDialogFragment(
    private val reason: CaptchaReason,
    private val callback: CaptchaCallback,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.captcha_title)
            .setMessage(R.string.captcha_service_unavailable)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback.onCaptchaCleared()
    }
}
