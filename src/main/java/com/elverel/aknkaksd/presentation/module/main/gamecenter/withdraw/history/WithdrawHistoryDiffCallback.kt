package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history

import androidx.recyclerview.widget.DiffUtil
import com.elverel.aknkaksd.data.bean.gamecenter.WithdrawItem

object WithdrawHistoryDiffCallback {
    /** A withdrawal is identified by its record id; a status change rebinds it. */
    fun itemCallback() = object : DiffUtil.ItemCallback<WithdrawItem>() {
        override fun areItemsTheSame(oldItem: WithdrawItem, newItem: WithdrawItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: WithdrawItem, newItem: WithdrawItem) = oldItem == newItem
    }
}
