package com.elverel.aknkaksd.presentation.module.main.topup.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.elverel.aknkaksd.data.bean.TopupMethod
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.usecase.topup.GetTopupMethodsUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** Top-up screen: the coin balance and the method tabs (the agents tab first, then the server's methods). */
@HiltViewModel
class TopupMainViewModel @Inject constructor(
    state: SavedStateHandle,
    localDataManager: LocalDataManager,
    sourceFactory: SourceFactory,
    topupUseCase: GetTopupMethodsUseCase,
) : BaseViewModel<TopupMainViewModel.Event>() {

    sealed class Event

    /** A method's icon path from the server becomes a full URL on the api host. */
    class IconMapper(private val sourceFactory: SourceFactory) {
        fun map(icon: String?): String? = sourceFactory.resolveUrl(icon, SourceFactory.HOST_API)
    }

    /** Shown inside the home screen rather than opened on its own (the is_on_main argument). */
    val isNested = TopupMainFragmentArgs.fromSavedStateHandle(state).isOnMain
    val iconMapper = IconMapper(sourceFactory)
    val methodsLiveData = MutableLiveData<List<TopupMethod>>(emptyList())
    val topupMethods: StateFlow<List<TopupMethod>> = TopupMethodsFlow(methodsLiveData.asFlow(), this)
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf(TopupMethod.agentMethod()))
    val balance: Flow<Int> = CoinBalanceFlow(localDataManager.userMoneyFlow)

    init {
        execute(topupUseCase, loading, Unit, MethodsSetter(this))
    }
}
