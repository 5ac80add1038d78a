/*
 * Shows paged betting-history rows in a RecyclerView: the paging adapter compares items with
 * BettingHistoryDiffCallbacks, each new holder gets its own inflated row binding, and bind copies
 * game name, time, bet amount and net amount into that row's views.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBettingHistoryBinding
import com.elverel.aknkaksd.data.bean.gamecenter.BettingHistoryItem
import com.elverel.aknkaksd.util.ViewUtils

class BettingHistoryDetailsAdapter:
    PagingDataAdapter<BettingHistoryItem, BettingHistoryDetailsAdapter.BettingHistoryViewHolder>(
        BettingHistoryDiffCallbacks.create()
    ) {
    override fun onBindViewHolder(holder: BettingHistoryViewHolder, position: Int) {
        // getItem returns null for a slot whose page has not loaded yet, and the row is then not
        // bound at all.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BettingHistoryViewHolder {
        val inflater = ViewUtils.layoutInflater(parent)
        val binding = ItemBettingHistoryBinding.inflate(inflater, parent, false)
        return BettingHistoryViewHolder(binding)
    }

    inner class BettingHistoryViewHolder(val binding: ItemBettingHistoryBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BettingHistoryItem) {
            binding.tvGameName.text = item.gameName
            binding.tvTime.text = item.time
            // The string template turns betAmount into text with its default toString.
            binding.tvBetAmount.text = "${item.betAmount}"
            ViewUtils.setAmountText(binding.tvBalance, item.netAmount)
        }
    }
}
