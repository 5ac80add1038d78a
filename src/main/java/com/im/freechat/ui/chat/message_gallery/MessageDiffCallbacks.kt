/*
 * Supplies one shared DiffUtil item callback for HistoryItem lists, treating items with equal
 * attachment media ids as the same entry and comparing their contents by equality.
 */
package com.im.freechat.ui.chat.message_gallery

import androidx.recyclerview.widget.DiffUtil
import com.im.freechat.ui.chat.history.HistoryItem

object MessageDiffCallbacks {

    private val ITEM_CALLBACK = ItemDiffCallback()

    fun getItemCallback(): DiffUtil.ItemCallback<HistoryItem> = ITEM_CALLBACK

    /**
     * Callback to help [DiffUtil] find changes in the list
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<HistoryItem>() {
        /**
         * When both attachments are null this compares null with null, so any two items without
         * attachments count as the same item.
         */
        override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem): Boolean =
            oldItem.attachment?.mediaId == newItem.attachment?.mediaId

        override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem): Boolean =
            oldItem == newItem
    }
}
