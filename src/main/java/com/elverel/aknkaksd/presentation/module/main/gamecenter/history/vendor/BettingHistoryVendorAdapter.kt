/*
 * Renders per-vendor betting history rows in a RecyclerView, with list updates diffed by
 * BettingHistoryVendorDiff's callback. A click listener is attached once, when each holder is
 * created. bind only refreshes the row's views, so a recycled holder keeps the same listener.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.data.bean.gamecenter.BettingHistoryVendor
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.bindAmount
import com.elverel.aknkaksd.util.img.loadImage
import com.elverel.aknkaksd.util.layoutInflater
import com.elverel.aknkaksd.util.setSafeClick
import databinding.BettingHistoryVendorItemBinding

class BettingHistoryVendorAdapter(
    private val sourceFactory: SourceFactory,
    private val onItemClick: (BettingHistoryVendor) -> Unit,
) : ListAdapter<BettingHistoryVendor, BettingHistoryVendorAdapter.ViewHolder>(
    BettingHistoryVendorDiff.callback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BettingHistoryVendorItemBinding.inflate(
            parent.layoutInflater(), parent, false
        )
        return ViewHolder(binding).also { vh ->
            vh.binding.root.setSafeClick {
                // The position is read when the click happens, not captured at bind time, so after
                // list changes the click still reports the item now shown. NO_POSITION means the
                // holder is no longer tied to an adapter slot.
                val pos = vh.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setSafeClick
                getItem(pos)?.let { onItemClick(it) }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ViewHolder(val binding: BettingHistoryVendorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BettingHistoryVendor) {
            binding.apply {
                // The stored icon value goes through sourceFactory.resolveUrl before it is loaded.
                ivIcon.loadImage(sourceFactory.resolveUrl(item.icon), placeholder = 0)
                tvName.text = item.name
                tvBetCount.text = item.betCount.toString()
                tvBetAmount.text = item.betAmount.toString()
                tvBalance.bindAmount(item.netAmount)
            }
        }
    }
}
