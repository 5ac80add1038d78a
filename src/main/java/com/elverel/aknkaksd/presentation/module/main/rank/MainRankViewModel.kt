package com.elverel.aknkaksd.presentation.module.main.rank

import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.presentation.ui.main.TabManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The rank screen's top tabs: their titles as TabManager filters them, and the game-rank tab. */
@HiltViewModel
class MainRankViewModel @Inject constructor(private val tabManager: TabManager) : BaseViewModel<MainRankViewModel.Event>() {

    fun getTabTitles(): Array<String> = tabManager.buildTitles()

    /** The game-rank tab (the last one, while the extra tab is on), whose title keeps its own colour; -1 when none. */
    fun getSelectedTabIndex(): Int = tabManager.lastIndex()

    sealed class Event
}
