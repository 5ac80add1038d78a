/*
 * Gives the betting history list a DiffUtil callback. Rows pair by id, and a paired row is rebound
 * when equals finds any difference. Each call builds a new object.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details

import androidx.recyclerview.widget.DiffUtil
import com.elverel.aknkaksd.data.bean.gamecenter.BettingHistoryItem

object BettingHistoryDiffCallbacks {
    /** A bet is identified by its bet id. */
    fun create() = object : DiffUtil.ItemCallback<BettingHistoryItem>() {
        override fun areItemsTheSame(oldItem: BettingHistoryItem, newItem: BettingHistoryItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: BettingHistoryItem, newItem: BettingHistoryItem) = oldItem == newItem
    }
}
