/*
 * Builds the DiffUtil item callback for privilege lists: rows match by uid and their contents are
 * compared with equals.
 */
package com.elverel.aknkaksd.presentation.module.privilege

import androidx.recyclerview.widget.DiffUtil
import com.elverel.aknkaksd.data.bean.privilege.PrivilegeBean

object PrivilegeDiffCallback {
    /** A row is identified by the user id. */
    fun create() = object : DiffUtil.ItemCallback<PrivilegeBean>() {
        override fun areItemsTheSame(oldItem: PrivilegeBean, newItem: PrivilegeBean) = oldItem.uid == newItem.uid
        // A row whose uid matches but whose bean is unequal is rebound in place rather than moved.
        override fun areContentsTheSame(oldItem: PrivilegeBean, newItem: PrivilegeBean) = oldItem == newItem
    }
}
