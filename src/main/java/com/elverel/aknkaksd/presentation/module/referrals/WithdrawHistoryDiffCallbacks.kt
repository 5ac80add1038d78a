/*
 * Holds the diff rules WithdrawHistoryAdapter passes to ListAdapter, exposed to Java under the
 * JvmName class.
 */
@file:JvmName("WithdrawHistoryDiffCallbacks")

package com.elverel.aknkaksd.presentation.module.referrals

import androidx.recyclerview.widget.DiffUtil
import com.elverel.aknkaksd.data.bean.referrals.RefWithdrawHistoryItem

/**
 * 提现历史
 */
val callback = object : DiffUtil.ItemCallback<RefWithdrawHistoryItem>() {
    // Uses ==, so a row is rebound when equals reports any change.
    override fun areContentsTheSame(
        oldItem: RefWithdrawHistoryItem,
        newItem: RefWithdrawHistoryItem
    ): Boolean = oldItem == newItem

    // Items are matched only by createdAt, so two records sharing a timestamp count as the same
    // item.
    override fun areItemsTheSame(
        oldItem: RefWithdrawHistoryItem,
        newItem: RefWithdrawHistoryItem
    ): Boolean = oldItem.createdAt == newItem.createdAt
}
