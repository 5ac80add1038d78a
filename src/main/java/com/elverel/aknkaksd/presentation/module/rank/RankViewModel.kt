package com.elverel.aknkaksd.presentation.module.rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.usecase.RankUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.FollowUserUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.UnfollowUserUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.presentation.module.rank.container.RankListKeys
import com.elverel.aknkaksd.presentation.ui.main.TabManager
import com.elverel.aknkaksd.util.createDefaultPager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** One rank page: the RankType that TabManager gives for its tab and page, paged; follow and unfollow a row. */
@HiltViewModel
class RankViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val rankUseCase: RankUseCase,
    private val followUserUseCase: FollowUserUseCase,
    private val unfollowUserUseCase: UnfollowUserUseCase,
    val localDataManager: LocalDataManager,
    tabManager: TabManager,
) : BaseViewModel<RankViewModel.Event>() {

    val rankType: RankType = tabManager.createRankPage(
        savedStateHandle[RankListKeys.ROOT_POSITION] ?: 0, savedStateHandle[RankListKeys.RANK_LIST_POSITION] ?: 0
    )

    /** The paging source's loading flag, shown by the swipe-refresh spinner. */
    val isRefreshing = MutableLiveData(false)

    private var source: RankPagingSource? = null

    val pagingData = createDefaultPager { RankPagingSource(rankUseCase, rankType, isRefreshing).also { source = it } }
        .flow.cachedIn(viewModelScope)

    /** Loads the ranking again (a follow changed a row, or the page is shown again). */
    fun refresh() {
        source?.invalidate()
    }

    fun follow(userId: String) = execute(followUserUseCase, params = FollowUserUseCase.FollowUserParams(userId)) { refresh() }

    fun unfollow(userId: String) = execute(unfollowUserUseCase, params = UnfollowUserUseCase.UnfollowUserParams(userId)) { refresh() }

    sealed class Event
}
