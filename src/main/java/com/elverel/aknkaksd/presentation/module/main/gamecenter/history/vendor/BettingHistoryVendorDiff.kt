/*
 * Provides the DiffUtil callback for the betting history's vendor list, so a refreshed list moves
 * rows by vendor id and rebinds those whose equals comparison fails.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor

import androidx.recyclerview.widget.DiffUtil
import com.elverel.aknkaksd.data.bean.gamecenter.BettingHistoryVendor

object BettingHistoryVendorDiff {
    /** A vendor row is identified by the vendor id. */
    fun callback() = object : DiffUtil.ItemCallback<BettingHistoryVendor>() {
        override fun areItemsTheSame(oldItem: BettingHistoryVendor, newItem: BettingHistoryVendor) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: BettingHistoryVendor, newItem: BettingHistoryVendor) = oldItem == newItem
    }
}
