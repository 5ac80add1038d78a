/*
 * Groups a category's name and icon with its games and a selection flag.
 */
package com.elverel.aknkaksd.data.bean.gamecenter

data class CategoryWithGames(
    val name: String,
    val icon: String,
    val games: List<GameCenterGame>,
    val isSelected: Boolean
)
