/*
 * Shows top-up channels in a RecyclerView list whose updates are diffed with
 * TopupChannelDiffCallback, and reports row taps to the callback given at construction. Each row
 * marks its root selected and shows its icon only for the selected channel, with the channel's
 * name as the label. Clicks are wired once per holder when it is created, and the tapped item is
 * looked up at tap time.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.data.bean.TopupChannel
import com.elverel.aknkaksd.util.onThrottledClick
import app.ui.binding.IconLabelBinding

public class TopupChannelAdapter(onClick: Function1<TopupChannel, Unit>) : ListAdapter<TopupChannel, TopupChannelAdapter.ChannelViewHolder>(TopupChannelDiffCallback.create()) {
    public val clickListener: Function1<TopupChannel, Unit>

    init {
        this.clickListener = onClick
    }

    public override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val binding = IconLabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        val viewHolder = ChannelViewHolder(binding)
        // The listener reads the holder's position when tapped, not at creation, so recycled or
        // moved rows report the item they show now.
        binding.getRoot().onThrottledClick {
            val position = viewHolder.getBindingAdapterPosition()
            // NO_POSITION means the holder is no longer bound, for example removed before the
            // click fired; returning here avoids getItem(-1).
            if (position == RecyclerView.NO_POSITION) return@onThrottledClick
            val item = getItem(position)
            if (item != null) {
                clickListener.invoke(item)
            }
        }
        return viewHolder
    }

    public class ChannelViewHolder(binding: IconLabelBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        public val binding: IconLabelBinding

        init {
            this.binding = binding
        }

        public fun bind(data: TopupChannel) {
            binding.getRoot().setSelected(data.isSelected)
            // 0 and 8 are View.VISIBLE and View.GONE, so an unselected row's icon takes no space.
            binding.icon.setVisibility(if (data.isSelected) 0 else 8)
            binding.label.setText(data.name)
        }
    }
}
