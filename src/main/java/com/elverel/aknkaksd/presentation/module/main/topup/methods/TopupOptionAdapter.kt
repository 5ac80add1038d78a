/*
 * Shows top-up options as cards in a RecyclerView list whose updates are diffed with
 * TopupOptionDiffCallback, and forwards card taps to the callback given at construction. Each card
 * marks itself selected from the option's isSelected flag, shows the coin amount as its title and
 * the fiat amount with 元 appended as its subtitle. The click listener is set once per holder, and
 * the tapped item is looked up at tap time.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.data.bean.TopupOption
import com.elverel.aknkaksd.util.onThrottledClick
import app.ui.binding.TwoTextCardBinding

public class TopupOptionAdapter(onClick: Function1<TopupOption, Unit>) : ListAdapter<TopupOption, TopupOptionAdapter.OptionViewHolder>(TopupOptionDiffCallback.create()) {
    public val clickListener: Function1<TopupOption, Unit>

    init {
        this.clickListener = onClick
    }

    public override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = TwoTextCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        val viewHolder = OptionViewHolder(binding)
        binding.getRoot().onThrottledClick {
            val position = viewHolder.getBindingAdapterPosition()
            // An unbound holder reports NO_POSITION, so it yields no item and the tap is dropped
            // instead of calling getItem(-1).
            val item = if (position != RecyclerView.NO_POSITION) getItem(position) else null
            if (item != null) {
                clickListener.invoke(item)
            }
        }
        return viewHolder
    }

    public class OptionViewHolder(binding: TwoTextCardBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        public val binding: TwoTextCardBinding

        init {
            this.binding = binding
        }

        public fun bind(data: TopupOption) {
            binding.getRoot().setSelected(data.isSelected)
            binding.titleText.setText(data.coin.toString())
            // For a fiat of 30 the subtitle reads "30元".
            binding.subtitleText.setText("${data.fiat}元")
        }
    }
}
