/*
 * Lets a list adapter diff audience rows: rows stay matched across updates, and a row is redrawn
 * only when the two AudienceInfo values are unequal.
 */
package com.elverel.aknkaksd.presentation.ui.room

import androidx.recyclerview.widget.DiffUtil
import com.elverel.aknkaksd.data.bean.websocket.message.AudienceInfo

object AudienceDiffCallback {
    /** A viewer is identified by the user id. */
    fun itemCallback() = object : DiffUtil.ItemCallback<AudienceInfo>() {
        override fun areItemsTheSame(oldItem: AudienceInfo, newItem: AudienceInfo) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AudienceInfo, newItem: AudienceInfo) = oldItem == newItem
    }
}
