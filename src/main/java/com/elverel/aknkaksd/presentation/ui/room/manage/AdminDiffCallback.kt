/*
 * Lets a list adapter diff room admin rows: rows keep their place across updates, and a row is
 * rebound only when the two RoomAdminInfo values are unequal.
 */
package com.elverel.aknkaksd.presentation.ui.room.manage

import androidx.recyclerview.widget.DiffUtil
import com.elverel.aknkaksd.data.bean.room.RoomAdminInfo

object AdminDiffCallback {
    /** An admin is identified by the user id. */
    fun create() = object : DiffUtil.ItemCallback<RoomAdminInfo>() {
        override fun areItemsTheSame(oldItem: RoomAdminInfo, newItem: RoomAdminInfo) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: RoomAdminInfo, newItem: RoomAdminInfo) = oldItem == newItem
    }
}
