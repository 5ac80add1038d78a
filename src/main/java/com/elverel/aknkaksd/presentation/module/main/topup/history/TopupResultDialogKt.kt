/*
 * Helpers that build the result dialog with the success flag in its arguments and show it without
 * a tag.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.history

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

/**
 * The fragment reads the literal "success", so this key must keep the same value.
 */
const val SUCCESS_ARG = "success"
/**
 * Each call creates a new dialog instance. Nothing here stops a second one from showing on top of
 * the first.
 */
fun FragmentManager.show(success: Boolean) {
    TopupResultDialogFragment().apply {
        arguments = bundleOf(
            SUCCESS_ARG to success,
        )
    }.show(this, null)
}

/** The result of reporting a top-up's payment screenshots. */
fun showReportResultDialog(fragmentManager: FragmentManager, success: Boolean) = fragmentManager.show(success)
