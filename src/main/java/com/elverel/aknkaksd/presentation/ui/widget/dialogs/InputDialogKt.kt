package com.elverel.aknkaksd.presentation.ui.widget.dialogs

import androidx.fragment.app.Fragment

/** A text input dialog with a title, a message over the input and a hint in it; an empty input is refused. */
fun Fragment.showInputDialog(
    title: String,
    message: String,
    inputHint: String,
    confirmText: String,
    onConfirm: (String) -> Unit
) = showTextInputDialog(titleText = title, hintText = inputHint, warning = message, confirmText = confirmText, onSuccess = onConfirm)

/** Shows this dialog from [fragment]; [onResult] gets its value, [onDismiss] runs when it closes. */
fun <O : java.io.Serializable> ResultDialogFragment<O, *>.showWithResultInFragment(fragment: Fragment, onResult: (O) -> Unit, onDismiss: (() -> Unit)? = null) =
    fragment.showWithResultInFragment(onResult, onDismiss)
