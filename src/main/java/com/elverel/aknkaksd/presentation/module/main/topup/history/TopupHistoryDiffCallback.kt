package com.elverel.aknkaksd.presentation.module.main.topup.history

import androidx.recyclerview.widget.DiffUtil
import com.elverel.aknkaksd.data.bean.TopupHistory

object TopupHistoryDiffCallback {
    /** A top-up is identified by its id; expanding it or adding photos rebinds it. */
    fun create() = object : DiffUtil.ItemCallback<TopupHistory>() {
        override fun areItemsTheSame(oldItem: TopupHistory, newItem: TopupHistory) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TopupHistory, newItem: TopupHistory) = oldItem == newItem
    }
}
