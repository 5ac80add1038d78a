package com.elverel.aknkaksd.data.bean

/** One row of a rank list (gifts sent or received); rank is its place, counted across pages. */
data class RankItem(
    val userId: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val level: Int = 0,
    val coin: Long = 0,
    val rank: Int? = null,
    val isFollowed: Boolean? = null,
    val isFriend: Boolean = false,
    val gameName: String? = null,
) {
    val rankPosition: Int? get() = rank
}

/** A row of a game rank names its game; it opens the game rank instead of following the user. */
val RankItem.isGameRank: Boolean get() = !gameName.isNullOrEmpty()
