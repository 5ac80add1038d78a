/*
 * Supplies the DiffUtil callback for deposit option lists. A row keeps its identity while its
 * coins value stays the same, and it is rebound whenever equals reports that any other field
 * changed.
 */
package com.elverel.aknkaksd.presentation.ui.room.stream_chat

import androidx.recyclerview.widget.DiffUtil
import com.elverel.aknkaksd.data.bean.DepositOption

object DepositOptionDiff {
    val diffCallback =
        object : DiffUtil.ItemCallback<DepositOption>() {
            override fun areItemsTheSame(
                oldItem: DepositOption,
                newItem: DepositOption,
            ): Boolean {
                return oldItem.coins == newItem.coins
            }

            override fun areContentsTheSame(
                oldItem: DepositOption,
                newItem: DepositOption,
            ): Boolean {
                return oldItem == newItem
            }
        }
}
