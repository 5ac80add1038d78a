/*
 * Shows sidebar items in a RecyclerView. While looping, the list is repeated twenty times so
 * scrolling seems endless. Each bound or clicked position maps back to a backing item modulo the
 * list size. Replacing an item refreshes every repeated copy of it.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlayerSidebarItemBinding
import com.elverel.aknkaksd.util.layoutInflater
import com.elverel.aknkaksd.util.setOnSingleClickListener

class PlayerItemAdapter(
    private val items: MutableList<PlayerSidebarItem>,
    private val onItemClick: (PlayerSidebarItem) -> Unit
): RecyclerView.Adapter<PlayerItemAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: PlayerSidebarItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlayerSidebarItem) {
            with(binding) {
                ivIcon.setImageResource(item.iconRes)
                // Zero hides the badge, so only items with a pending count show one.
                tvIndicator.visibility = if (item.count == 0) View.GONE else View.VISIBLE
                tvIndicator.text = item.count.toString()
            }
        }
    }


    // When set, the items are repeated so the list appears endless
    var looping = true

    /**
     * The result is an index into the backing list, not into the repeated positions, and is -1 if
     * no count is positive.
     */
    fun indexOfFirstWithCount(): Int {
        return items.indexOfFirst { it.count > 0 }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = parent.layoutInflater()
        val binding = PlayerSidebarItemBinding.inflate(inflater, parent, false)

        val holder = ItemViewHolder(binding)
        holder.itemView.setOnSingleClickListener {
            // While an update is pending this can be NO_POSITION, and such clicks are ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(
                    items[position % items.count()]
                )
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = when {
            looping -> items[position % items.size]
            else -> items[position]
        }
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return when {
            looping -> {
                // An empty list gives zero rows, so binding never takes a modulo by zero.
                if (items.isEmpty()) 0 else items.size * 20
            }
            else -> items.size
        }
    }

    fun replaceItemOfSameType(item: PlayerSidebarItem) {
        items.forEachIndexed { index, i ->
            if (i::class.java.simpleName == item::class.java.simpleName) {
                items[index] = item
                // For example, with three items looping and index 1, positions 1, 4, 7 and so on
                // up to 58 are refreshed.
                for (pos in index until itemCount step items.size) notifyItemChanged(pos)
            }
        }
    }

}
