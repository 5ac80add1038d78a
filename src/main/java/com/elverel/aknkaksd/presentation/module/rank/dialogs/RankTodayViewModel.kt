/*
 * Holds the ranking for RankTodayDialog. A rank-type flow starting at the first page feeds a
 * paging flow that restarts on each new type and is cached in the view model's scope. follow and
 * unfollow run their use cases and send Refresh from execute's callback, so the dialog reloads.
 */
package com.elverel.aknkaksd.presentation.module.rank.dialogs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.usecase.RankUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.FollowUserUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.UnfollowUserUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.presentation.module.rank.RankType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject

/** Today's ranking shown by [RankTodayDialog]: one pager per chosen rank type, follow and unfollow. */
@HiltViewModel
class RankTodayViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: RankUseCase,
    private val followUserUseCase: FollowUserUseCase,
    private val unfollowUserUseCase: UnfollowUserUseCase,
    val localDataManager: LocalDataManager
) : BaseViewModel<RankTodayViewModel.Event>() {

    /** Loading flag handed to every paging source. */
    val userId = MutableLiveData(false)
    val rankType = MutableStateFlow<RankType>(RankType.FirstPage())
    /**
     * transformLatest cancels the previous type's work when a new type arrives, so only pages for
     * the latest type reach the adapter.
     */
    val pagingData = rankType.transformLatest { FlatMapLatestLambda(this@RankTodayViewModel)(this, it) }
        .cachedIn(viewModelScope)

    fun follow(userId: String) = execute(followUserUseCase, params = FollowUserUseCase.FollowUserParams(userId)) { sendAction(Event.Refresh) }
    fun unfollow(userId: String) = execute(unfollowUserUseCase, params = UnfollowUserUseCase.UnfollowUserParams(userId)) { sendAction(Event.Refresh) }

    sealed class Event {
        /**
         * Carries no data; the dialog answers it by refreshing the whole list.
         */
        object Refresh : Event()
    }
}
