/*
 * Shows gift pages as rows of a vertical list, where each item is one List<Gift> page. Each page's
 * view is itself a RecyclerView set up once in onCreateViewHolder with a four-column grid and its
 * own GiftListAdapter. onBindViewHolder only hands the page's list to that inner adapter.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.data.bean.gift.Gift
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.ViewUtils
import app.ui.binding.RecyclerListBinding2

class GiftGridAdapter(
    private val sourceFactory: SourceFactory,
    private val watcherMode: Boolean,
    private val toyEnabled: Boolean,
    private val onItemClick: (Gift?) -> Unit,
) : ListAdapter<List<Gift>, GiftGridAdapter.GiftViewHolder>(GiftDiffCallbacks.diffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val binding = RecyclerListBinding2.inflate(ViewUtils.layoutInflaterOf(parent), parent, false)
        return GiftViewHolder(binding).apply {
            (itemView as RecyclerView).apply {
                // Four gifts per row. Vertical scrolling is turned off, so a page's grid never
                // scrolls on its own and all of its gifts are laid out together.
                layoutManager = object : GridLayoutManager(parent.context, 4) {
                    override fun canScrollVertically() = false
                }
                itemAnimator = null
                // The inner adapter is created once per view holder rather than per bind, so a
                // recycled holder keeps it and only receives a new list in bindGifts.
                adapter = GiftListAdapter(
                    sourceFactory,
                    watcherMode,
                    toyEnabled,
                    onItemClick
                )
            }
        }
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        holder.bindGifts(getItem(position))
    }

    inner class GiftViewHolder(
        val binding: RecyclerListBinding2,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindGifts(item: List<Gift>) {
            (binding.root.adapter as ListAdapter<Gift, *>).submitList(item)
        }
    }
}
