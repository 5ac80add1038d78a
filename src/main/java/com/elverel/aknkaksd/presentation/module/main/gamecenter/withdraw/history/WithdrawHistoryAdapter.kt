/*
 * Shows a paged list of withdraw records, one row each with the amount, the creation time, the
 * status text and up to two action labels chosen by the status code. Each view holder gets its
 * click listeners once, when it is created. At click time the listener reads
 * bindingAdapterPosition to find the item the recycled holder shows now. The third text reports
 * CONFIRM. The second text reports REVOKE when the status is "0" and CANCEL otherwise. Both pass
 * the item and the operation to onClick.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.data.bean.gamecenter.WithdrawItem
import com.elverel.aknkaksd.domain.usecase.gamecenter.WithdrawOperation
import com.elverel.aknkaksd.util.clickDebounced
import app.ui.binding.TextPairBinding

class WithdrawHistoryAdapter(val onClick: (WithdrawItem, WithdrawOperation) -> Unit) :
    PagingDataAdapter<WithdrawItem, WithdrawHistoryAdapter.ViewHolder>(WithdrawHistoryDiffCallback.itemCallback()) {

    class ViewHolder(val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: WithdrawItem) {
            binding.apply {
                firstText.text = "提现${data.amount}元"
                fourthText.text = data.createTime
                fifthText.text = data.statusText
                // The second label gets text only for status "7" or "0". For any other status it
                // is cleared to null and hidden by the next line.
                secondText.text = when (data.status) {
                    "7" -> "未到账"
                    "0" -> "取消"
                    else -> null
                }
                // Visibility is set on every bind because holders are reused. Without this, a row
                // that last showed status "7" would keep both action labels when rebound to an
                // item with another status.
                secondText.isVisible = data.status == "7" || data.status == "0"
                thirdText.isVisible = data.status == "7"
            }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem gives null for a placeholder that has not loaded yet. The holder is then left
        // unbound and keeps whatever it showed before.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            TextPairBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            binding.thirdText.clickDebounced {
                // NO_POSITION means the holder is no longer tied to an adapter item, so the click
                // is ignored.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.run {
                    onClick(this, WithdrawOperation.CONFIRM)
                }
            }
            binding.secondText.clickDebounced {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.run {
                    onClick(this, if (status == "0") WithdrawOperation.REVOKE else WithdrawOperation.CANCEL)
                }
            }
        }
    }
}
