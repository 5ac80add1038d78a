/*
 * Tells DiffUtil which blacklist rows stay the same person and whether a row needs redrawing.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting

import androidx.recyclerview.widget.DiffUtil
import com.elverel.aknkaksd.data.bean.room.BlacklistedUserBean

object BlacklistedUserDiffCallback {
    /** A row is identified by the user id. */
    fun create() = object : DiffUtil.ItemCallback<BlacklistedUserBean>() {
        override fun areItemsTheSame(oldItem: BlacklistedUserBean, newItem: BlacklistedUserBean) = oldItem.id == newItem.id
        // A row is redrawn whenever BlacklistedUserBean's equals reports any difference.
        override fun areContentsTheSame(oldItem: BlacklistedUserBean, newItem: BlacklistedUserBean) = oldItem == newItem
    }
}
