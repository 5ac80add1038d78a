/*
 * Builds a paging stream of a user's followers list that survives recomposition by caching in
 * viewModelScope. It reads the user id and the isFans flag from saved state, and it exposes the
 * current user along with a loading flag that the paging source updates.
 */
package com.elverel.aknkaksd.presentation.module.main.followers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.usecase.anchor.UserListUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.util.createPager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FollowersViewModel @Inject constructor(
    state: SavedStateHandle,
    localDataManager: LocalDataManager,
    val sourceFactory: SourceFactory,
    private val getPageListForFollowersUseCase: UserListUseCase,
) : BaseViewModel<FollowersHolder>() {

    /**
     * A missing user_id throws during construction, so the screen must always supply it.
     */
    private val userId = state.get<String>("user_id") ?: throw IllegalStateException("User ID cant be null")
    private val isFans = state.get<Boolean>(isFansKey) ?: false
    val currentUser = localDataManager.currentUser

    /**
     * A page size of 50 is passed to createPager, and cachedIn shares the loaded pages across
     * collectors for the lifetime of the ViewModel.
     */
    val pagingFlow = createPager(
        factory = {
            FollowersPagingSource(
                getPageListForFollowersUseCase = getPageListForFollowersUseCase,
                userId = userId,
                isFans = isFans,
                loading = pageLoading
            )
        },
        50
    ).flow.cachedIn(viewModelScope)

    /**
     * The pagingFlow factory reads this field, so it must already be initialized when the factory
     * first runs.
     */
    val pageLoading = MutableLiveData(false)

}
