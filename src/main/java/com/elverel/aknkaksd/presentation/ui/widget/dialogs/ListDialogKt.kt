/*
 * Holds the items argument key, a diff callback for plain strings, and a Fragment helper that
 * builds a ListDialogFragment and shows it for a result.
 */
package com.elverel.aknkaksd.presentation.ui.widget.dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil

const val ARG_ITEMS = "items"

/**
 * Strings are their own identity, so equal strings count as the same item and as unchanged
 * content.
 */
val itemCallback = object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}

fun Fragment.showListDialog(
    title: String? = null,
    items: List<String>,
    dim: Float = .0f,
    onConfirm: ((String) -> Unit),
    onDismiss: (() -> Unit)? = null
) {
    ListDialogFragment().apply {
        arguments = bundleOf(
            "title" to title,
            ARG_ITEMS to ArrayList(items),
            "dim" to dim
        )
    }.run { this@showListDialog.showWithResultInFragment(onConfirm, onDismiss) }
}
