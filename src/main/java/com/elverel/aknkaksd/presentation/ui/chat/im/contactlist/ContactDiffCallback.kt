package com.elverel.aknkaksd.presentation.ui.chat.im.contactlist

import androidx.recyclerview.widget.DiffUtil
import com.im.freechat.shared.entities.contact.UserModel

/** Contacts are the same row when they are the same user. */
object ContactDiffCallback {
    fun itemCallback() = object : DiffUtil.ItemCallback<UserModel>() {
        override fun areItemsTheSame(oldItem: UserModel, newItem: UserModel) = oldItem.userId == newItem.userId
        override fun areContentsTheSame(oldItem: UserModel, newItem: UserModel) = oldItem == newItem
    }
}
