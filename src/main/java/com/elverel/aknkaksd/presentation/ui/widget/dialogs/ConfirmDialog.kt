/*
 * Builds a ConfirmDialogFragment from the caller's texts and shows it from an activity or a
 * fragment. The caller's callbacks are wired through the fragment-result flow of
 * ResultDialogFragment. The argument keys used here are the ones ConfirmDialogFragment reads back,
 * and "title" is read by ResultDialogFragment itself.
 */
package com.elverel.aknkaksd.presentation.ui.widget.dialogs

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

const val KEY_BODY = "body"
const val KEY_CONFIRM = "confirm"
const val KEY_CANCEL = "cancel"
const val KEY_CANCELABLE = "cancelable"

fun AppCompatActivity.showConfirm(
    title: String? = null,
    body: String? = null,
    confirm: String? = null,
    cancel: String? = null,
    onConfirm: ((Boolean) -> Unit),
    onCancel: (() -> Unit)? = null,
    isCanceledOnTouchOutside: Boolean = true
) {
    ConfirmDialogFragment().apply {
        arguments = bundleOf(
            "title" to title,
            KEY_BODY to body,
            KEY_CONFIRM to confirm,
            KEY_CANCEL to cancel,
            KEY_CANCELABLE to isCanceledOnTouchOutside,
        )
    }.run {
        // run makes the new fragment the dispatch receiver, which is required because
        // showWithResult is a member extension of ResultDialogFragment; this@showConfirm supplies
        // the activity as the extension receiver.
        this@showConfirm.showWithResult(
            onResult = onConfirm,
            onDismiss = onCancel
        )
    }
}

fun Fragment.showConfirmInFragment(
    title: String? = null,
    body: String? = null,
    confirm: String? = null,
    cancel: String? = null,
    onConfirm: (Boolean) -> Unit,
    onCancel: (() -> Unit)? = null,
    isCanceledOnTouchOutside: Boolean = true
) {
    ConfirmDialogFragment().apply {
        arguments = bundleOf(
            "title" to title,
            KEY_BODY to body,
            KEY_CONFIRM to confirm,
            KEY_CANCEL to cancel,
            KEY_CANCELABLE to isCanceledOnTouchOutside,
        )
    }.run {
        // Same flow as showConfirm, but the listener and the dialog use this fragment's
        // childFragmentManager.
        this@showConfirmInFragment.showWithResultInFragment(
            onResult = onConfirm,
            onDismiss = onCancel
        )
    }
}
