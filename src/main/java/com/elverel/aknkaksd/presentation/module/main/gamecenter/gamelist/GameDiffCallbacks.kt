/*
 * Builds DiffUtil item callbacks for the category and game lists. The key fields pair old and new
 * rows, then equals decides whether a paired row is rebound.
 * LiveDataObservers.categoryDiffCallback only forwards to the top-level function, and each call
 * makes a new object.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist

import androidx.recyclerview.widget.DiffUtil
import com.elverel.aknkaksd.data.bean.gamecenter.CategoryWithGames
import com.elverel.aknkaksd.data.bean.gamecenter.GameCenterGame

/** A category is identified by its name, a game by its id. */
fun categoryDiffCallback() = object : DiffUtil.ItemCallback<CategoryWithGames>() {
    override fun areItemsTheSame(oldItem: CategoryWithGames, newItem: CategoryWithGames) = oldItem.name == newItem.name
    override fun areContentsTheSame(oldItem: CategoryWithGames, newItem: CategoryWithGames) = oldItem == newItem
}

fun gameDiffCallback() = object : DiffUtil.ItemCallback<GameCenterGame>() {
    override fun areItemsTheSame(oldItem: GameCenterGame, newItem: GameCenterGame) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: GameCenterGame, newItem: GameCenterGame) = oldItem == newItem
}

object LiveDataObservers {
    fun categoryDiffCallback() = com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist.categoryDiffCallback()
}
