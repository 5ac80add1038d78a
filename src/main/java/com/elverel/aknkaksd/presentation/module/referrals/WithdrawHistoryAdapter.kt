/*
 * Shows referral withdrawal history records in a RecyclerView: the ListAdapter diffs each
 * submitted list with the shared callback, onCreateViewHolder inflates a row and, only when
 * onItemClick is given, attaches a debounced click, and the holder's bind fills amount, time and
 * status text for the item at that position.
 */
package com.elverel.aknkaksd.presentation.module.referrals

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemWithdrawHistoryBinding
import com.elverel.aknkaksd.data.bean.referrals.RefWithdrawHistoryItem
import com.elverel.aknkaksd.util.DateUtils
import com.elverel.aknkaksd.util.ViewUtils

/**
 * 提现历史
 */
class WithdrawHistoryAdapter(
    private val onItemClick: ((data:RefWithdrawHistoryItem?)->Unit)? = null
) : ListAdapter<RefWithdrawHistoryItem, WithdrawHistoryAdapter.WithdrawHistoryViewHolder>(callback) {

    override fun onBindViewHolder(holder: WithdrawHistoryViewHolder, position: Int) {
        getItem(position)?.run {
            holder.bind(this)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WithdrawHistoryViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemWithdrawHistoryBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        val holder = WithdrawHistoryViewHolder(binding)
        if (onItemClick != null) {
            // The listener is attached once per holder, so the item is looked up at click time; a
            // NO_POSITION holder, such as one whose item was just removed, is ignored.
            ViewUtils.setDebouncedClick(holder.itemView) {
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let {
                    onItemClick.invoke(it)
                }
            }
        }
        return holder
    }

    inner class WithdrawHistoryViewHolder(val binding: ItemWithdrawHistoryBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RefWithdrawHistoryItem){
            binding.amount.text = "提现 ${data.amount}元"
            // createdAt is read as seconds and scaled to milliseconds, so 1700000000 becomes
            // 1700000000000.
            binding.time.text = DateUtils.format(data.createdAt*1000, "yyyy-MM-dd HH:mm:ss")
            binding.status.text = data.status
        }
    }
}
