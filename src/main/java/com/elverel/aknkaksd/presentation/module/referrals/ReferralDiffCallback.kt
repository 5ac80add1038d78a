/*
 * Provides the DiffUtil callback for referral list rows: items match by id, and their contents are
 * compared with RefListItem equality.
 */
package com.elverel.aknkaksd.presentation.module.referrals

import androidx.recyclerview.widget.DiffUtil
import com.elverel.aknkaksd.data.bean.referrals.RefListItem

/**
 * 推荐列表
 */
object ReferralDiffCallback {
    fun create() = object : DiffUtil.ItemCallback<RefListItem>() {
        override fun areItemsTheSame(oldItem: RefListItem, newItem: RefListItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: RefListItem, newItem: RefListItem) = oldItem == newItem
    }
}
