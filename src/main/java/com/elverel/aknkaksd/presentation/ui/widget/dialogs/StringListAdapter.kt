/*
 * RecyclerView adapter that shows a list of strings, one per row. Each row's root view shows its
 * string and reports clicks with that string.
 */
package com.elverel.aknkaksd.presentation.ui.widget.dialogs

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.util.layoutInflater
import com.elverel.aknkaksd.util.setThrottledClick
import databinding.ItemBinding

class StringListAdapter(val onItemClick: ((String) -> Unit)) :
    ListAdapter<String, StringListAdapter.ItemViewHolder>(itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemBinding.inflate(parent.layoutInflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner so that bind can reach the adapter's onItemClick.
     */
    inner class ItemViewHolder(val binding: ItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.root.apply {
                text = item
                // The click listener is replaced on every bind, so a recycled row reports the item
                // it currently shows.
                setThrottledClick {
                    onItemClick(item)
                }
            }
        }
    }
}
