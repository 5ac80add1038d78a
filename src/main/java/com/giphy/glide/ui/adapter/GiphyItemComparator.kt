package com.giphy.glide.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import model.GiphyItem

/** Rows are the same item when their GIF ids match. */
internal object GiphyItemComparator : DiffUtil.ItemCallback<GiphyItem>() {
    override fun areItemsTheSame(oldItem: GiphyItem, newItem: GiphyItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: GiphyItem, newItem: GiphyItem) = oldItem == newItem
}
