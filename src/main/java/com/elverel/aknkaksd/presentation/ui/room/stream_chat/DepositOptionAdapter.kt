/*
 * Renders deposit options as selectable rows and reports taps back through a callback. ListAdapter
 * diffs submitted lists with DepositOptionDiff. Each view holder gets one debounced click listener
 * when it is created. bind maps an option's selected, highlighted, coins and yuan fields onto view
 * state, colors and text. An option whose coins equal Int.MAX_VALUE is shown as unlimited and
 * hides its price.
 */
package com.elverel.aknkaksd.presentation.ui.room.stream_chat

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import viewbinding.ItemDepositOptionBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.bean.DepositOption
import com.elverel.aknkaksd.util.layoutInflater
import com.elverel.aknkaksd.util.setDebouncedClickListener

class DepositOptionAdapter(
    private val onItemClick: (DepositOption) -> Unit,
) : ListAdapter<DepositOption, DepositOptionAdapter.DepositOptionViewHolder>(DepositOptionDiff.diffCallback) {
    override fun onBindViewHolder(holder: DepositOptionViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositOptionViewHolder {
        val binding =
            ItemDepositOptionBinding.inflate(
                layoutInflater(parent),
                parent,
                false,
            )
        val holder = DepositOptionViewHolder(binding)
        // The listener is attached once per holder rather than on each bind, so it looks up the
        // item by bindingAdapterPosition at tap time. After recycling this still gives the row's
        // current option, and NO_POSITION during a pending removal drops the tap.
        holder.itemView.setDebouncedClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                getItem(position)?.let(onItemClick)
            }
        }
        return holder
    }

    inner class DepositOptionViewHolder(
        val binding: ItemDepositOptionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DepositOption) {
            binding.root.apply {
                // The selected and activated view states let state-list backgrounds tell a chosen
                // row from a highlighted one.
                isSelected = item.selected
                isActivated = item.highlighted
            }
            binding.coinsText.apply {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.selected) {
                            AppResources.ColorRes2.depositTextSelected
                        } else {
                            AppResources.ColorRes2.depositCoinsText
                        },
                    ),
                )
                // Int.MAX_VALUE picks the unlimited string, and either string is formatted with
                // coins as its argument.
                text =
                    context.getString(
                        if (item.coins == Int.MAX_VALUE) {
                            AppResources.StringRes2.depositCoinsUnlimited
                        } else {
                            AppResources.StringRes2.depositCoins
                        },
                        item.coins,
                    )
            }
            binding.yuanText.apply {
                // The Int.MAX_VALUE option has its own text and shows no yuan price
                if (item.coins == Int.MAX_VALUE) {
                    visibility = View.GONE
                } else {
                    // Visibility is reset here because a recycled holder may last have shown an
                    // unlimited option and been left GONE.
                    visibility = View.VISIBLE
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (item.selected) {
                                AppResources.ColorRes2.depositTextSelected
                            } else {
                                AppResources.ColorRes2.depositYuanText
                            },
                        ),
                    )
                    text = context.getString(AppResources.StringRes2.depositYuan, item.yuan)
                }
            }
        }
    }
}
