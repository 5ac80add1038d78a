/*
 * Shows a list of categories in which each row holds its own nested grid of games. Each view
 * holder gets a GameAdapter once, when it is created. After that, bind only changes the grid's
 * span count and submits that category's games, so the nested adapter and its click callback are
 * reused as rows are recycled.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.data.bean.gamecenter.CategoryWithGames
import com.elverel.aknkaksd.data.bean.gamecenter.GameCenterGame
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.layoutInflater
import com.elverel.aknkaksd.util.setupRecyclerView
import databinding.CategoryBinding

class CategoryAdapter(
    private val sourceFactory: SourceFactory,
    private val onItemClick: (GameCenterGame) -> Unit,
) : ListAdapter<CategoryWithGames, CategoryAdapter.CategoryViewHolder>(categoryDiffCallback()) {
    inner class CategoryViewHolder(val binding: CategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CategoryWithGames) = binding.run {
            val recyclerView = gamesList
            // The cast works only because onCreateViewHolder puts a GameAdapter on this list
            // before any bind.
            val adapter = recyclerView.adapter as ListAdapter<GameCenterGame, *>
            // More than five games selects two spans. Six games give a two-span grid, while five
            // games stay in one column.
            val isLargeList = item.games.size > 5

            // A new layout manager is assigned on every bind, because a recycled holder may last
            // have shown a category of the other size.
            recyclerView.layoutManager = GridLayoutManager(
                recyclerView.context,
                if (isLargeList) 2 else 1
            )

            // Categories with more than five games show their small icons in a two-span grid
            val games = when (isLargeList) {
                // Copying icon from smallIcon makes the two equal, which is how GameAdapter knows
                // to pick the small maintenance badge for these games.
                true -> item.games.map { it.copy(icon = it.smallIcon) }
                else -> item.games
            }

            adapter.submitList(games)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CategoryBinding.inflate(parent.layoutInflater, parent, false)
        return CategoryViewHolder(binding).apply {
            val recyclerView = binding.gamesList

            recyclerView.setupRecyclerView()
            recyclerView.itemAnimator = null
            recyclerView.adapter = GameAdapter(sourceFactory, onItemClick)
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
