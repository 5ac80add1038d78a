/*
 * Shows game categories as rows whose height equals the parent's width, each with a name, an icon
 * and a selected state. A click reports the row's current adapter position to the caller's
 * callback. Diffing of submitted lists uses the callback from
 * LiveDataObservers.categoryDiffCallback().
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemCategoryBinding
import com.elverel.aknkaksd.data.bean.gamecenter.CategoryWithGames
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.img.loadImage
import com.elverel.aknkaksd.util.inflaterOf
import com.elverel.aknkaksd.util.setDebouncedClick

class GameListAdapter(
    private val sourceFactory: SourceFactory,
    private val onItemClick: (position: Int) -> Unit
) :
    ListAdapter<CategoryWithGames, GameListAdapter.CategoryViewHolder>(LiveDataObservers.categoryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemCategoryBinding.inflate(inflaterOf(parent), parent, false)
        val viewHolder = CategoryViewHolder(binding)
        val itemView = viewHolder.itemView
        // Item height follows the parent's width
        val layoutParams = itemView.layoutParams
        // Parent width is read once, when the holder is created, so reused holders keep that
        // height if the parent's width changes later.
        layoutParams.height = parent.width
        itemView.layoutParams = layoutParams
        itemView.setDebouncedClick {
            // The position is read at click time, so it stays correct after diff-driven moves. It
            // may be RecyclerView.NO_POSITION while the item is being removed, and that value is
            // passed on unchanged.
            onItemClick(viewHolder.bindingAdapterPosition)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        getItem(position).let { holder.bind(it) }
    }

    inner class CategoryViewHolder(val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(categoryWithGames: CategoryWithGames) {
            // Sets the root's selected state, which drives any state_selected drawables in the row
            // layout.
            binding.root.isSelected = categoryWithGames.isSelected
            binding.tvName.text = categoryWithGames.name
            binding.ivIcon.loadImage(sourceFactory.toUri(categoryWithGames.icon), placeholder = 0)
        }
    }
}
