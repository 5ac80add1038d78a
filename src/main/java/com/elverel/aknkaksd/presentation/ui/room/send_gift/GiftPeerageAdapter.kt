/*
 * Shows peerage rows through ListAdapter diffing, marking the selected row and passing taps to a
 * callback. Each holder gets its click listener once, when it is created, and reads the holder's
 * current position at tap time rather than a captured one. The callback receives the tapped item,
 * or null when that item was already selected. The owner then rebuilds the list and submits it
 * again.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.util.layoutInflaterOf
import com.elverel.aknkaksd.util.throttleClick
import app.ui.binding.TwoImageTextBinding

class GiftPeerageAdapter(private val onItemClick: (GiftPeerage?) -> Unit) : ListAdapter<GiftPeerage, GiftPeerageAdapter.GiftPeerageViewHolder>(DiffCallbacks.gift()) {

    inner class GiftPeerageViewHolder(val binding: TwoImageTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GiftPeerage) {
            // The activated state lets the row background tell the selected row from the others,
            // and the second image serves as its check mark.
            binding.root.isActivated = item.selected
            binding.imageTwo.isVisible = item.selected
            binding.textOne.setText(item.title)
            binding.imageOne.setImageResource(item.iconRes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftPeerageViewHolder {
        val binding = TwoImageTextBinding.inflate(parent.layoutInflaterOf(), parent, false)

        val holder = GiftPeerageViewHolder(binding)
        holder.itemView.throttleClick {
            // Tapping the already selected item clears the selection
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                this.onItemClick(getItem(holder.bindingAdapterPosition).takeUnless { it.selected })
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: GiftPeerageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
