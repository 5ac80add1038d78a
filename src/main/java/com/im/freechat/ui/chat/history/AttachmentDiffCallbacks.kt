/*
 * Provides one shared DiffUtil callback that matches history items by the message id of their
 * attachments and compares their contents by equality.
 */
package com.im.freechat.ui.chat.history

import androidx.recyclerview.widget.DiffUtil

object AttachmentDiffCallbacks {

    private class AttachmentDiffCallback : DiffUtil.ItemCallback<HistoryItem>() {
        // Items are the same when their attachments belong to the same message
        override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem): Boolean {
            // Two items that both lack an attachment give null on each side here, so they count as
            // the same item.
            return oldItem.attachment?.messageId == newItem.attachment?.messageId
        }

        override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem): Boolean {
            return oldItem == newItem
        }
    }

    val diffCallback: DiffUtil.ItemCallback<HistoryItem> = AttachmentDiffCallback()
}
