package com.elverel.aknkaksd.presentation.module.contributors

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.usecase.ContributeRankUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.UserInfoUseCase
import com.elverel.aknkaksd.domain.usecase.user.GetMyInfoUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.util.createDefaultPager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The contributors of the user (anchor) named by key_user_id: the fans ranked by what they gave, paged. */
@HiltViewModel
class ContributorsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val contributeRankUseCase: ContributeRankUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val getMyInfoUseCase: GetMyInfoUseCase,
    val localDataManager: LocalDataManager,
) : BaseViewModel<ContributorsViewModel.Event>() {

    val userId: String = savedStateHandle[ContributorsArgs.KEY_USER_ID_ARG] ?: ""

    /** The paging source's loading flag, shown by the swipe-refresh spinner. */
    val isRefreshing = MutableLiveData(false)

    val pagingData = createDefaultPager { ContributorsPagingSource(contributeRankUseCase, userId, isRefreshing) }
        .flow.cachedIn(viewModelScope)

    /** Whose contributors these are: the signed-in user's own, or another user's (loaded by id). */
    val owner = MutableLiveData<String>()

    init {
        if (userId == localDataManager.getUser()?.id) execute(getMyInfoUseCase, params = Unit) { owner.value = it.nickname }
        else execute(userInfoUseCase, params = userId) { info: UserInfo -> owner.value = info.nickname }
    }

    sealed class Event
}
