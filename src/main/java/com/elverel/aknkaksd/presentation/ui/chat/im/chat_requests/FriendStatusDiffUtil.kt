/*
 * Tells ListAdapter how to diff FriendStatus lists: items match by user ID and rebind when equals
 * reports any difference.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.chat_requests

import androidx.recyclerview.widget.DiffUtil
import com.im.freechat.shared.entities.chat.FriendStatus

object FriendStatusDiffUtil {

	val ITEM_CALLBACK: DiffUtil.ItemCallback<FriendStatus> =
		object : DiffUtil.ItemCallback<FriendStatus>() {
			override fun areItemsTheSame(oldItem: FriendStatus, newItem: FriendStatus): Boolean {
				// Two entries for the same user count as one item even when their other fields
				// differ.
				return oldItem.user.userId == newItem.user.userId
			}

			override fun areContentsTheSame(oldItem: FriendStatus, newItem: FriendStatus): Boolean {
				return oldItem == newItem
			}
		}
}
