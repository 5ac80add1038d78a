package com.elverel.aknkaksd.presentation.module.rank.container

import androidx.lifecycle.SavedStateHandle
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.presentation.ui.main.TabManager
import com.example.live.spring.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** One top tab of the rank screen: its rank pages (today, week, month, all time) and its background. */
@HiltViewModel
class RankListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    tabManager: TabManager,
) : BaseViewModel<RankListViewModel.Event>() {

    var rootPosition: Int = savedStateHandle[RankListKeys.ROOT_POSITION] ?: 0

    /** The tab of the game rank, -1 while the extra tab is off. */
    val gameRankPosition: Int = tabManager.lastIndex()

    /** One title per RankType page that TabManager.createRankPage gives for a rank index. */
    val tabTitles = arrayOf(R.string.rank_page_today, R.string.rank_page_week, R.string.rank_page_month, R.string.rank_page_total)

    val backgroundRes: Int get() = if (rootPosition == gameRankPosition) R.color.rank_game_background else R.color.rank_background

    sealed class Event
}
