package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.elverel.aknkaksd.data.bean.gamecenter.BettingHistoryVendor
import com.elverel.aknkaksd.domain.usecase.gamecenter.BettingVendorsUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.presentation.module.main.gamecenter.history.BettingHistoryPeriod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * One page of the betting history: the vendors the user bet with in the period that the page's
 * position (root_position) names, in the order of BettingHistoryPeriod.
 */
@HiltViewModel
class BettingHistoryVendorViewModel @Inject constructor(
    handle: SavedStateHandle,
    useCase: BettingVendorsUseCase,
) : BaseViewModel<BettingHistoryVendorViewModel.Event>() {

    private val period = BettingHistoryPeriod.values()[handle.get<Int>(KEY_ROOT_POSITION) ?: 0]

    /** Null until the vendors arrive. */
    val vendors = MutableLiveData<List<BettingHistoryVendor>?>(null)

    init {
        useCase(loading, period.value) { vendors.postValue(it) }
    }

    fun getHistoryPeriod() = period

    class Event
}
