/*
 * Turns this screen's navigation arguments, read from the saved state, into a paged flow of
 * betting history items for one vendor and period. Each paging source gets the use case, the
 * vendor's id, the period's value and the shared loading state. cachedIn keeps loaded pages in
 * viewModelScope, so new collectors reuse them instead of starting over.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elverel.aknkaksd.data.bean.gamecenter.BettingHistoryItem
import com.elverel.aknkaksd.domain.usecase.gamecenter.BettingHistoryUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.util.createPager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The bets placed with one vendor in one period (the toDetails arguments), page by page. */
@HiltViewModel
class BettingHistoryDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    useCase: BettingHistoryUseCase,
) : BaseViewModel<BettingHistoryDetailsViewModel.Event>() {

    private val args = BettingCategoryFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val vendor = args.vendor

    val pagingData: Flow<PagingData<BettingHistoryItem>> = createPager(
        { BettingHistoryPagingSource(useCase, vendor.id, args.historyPeriod.value, loading) },
        BettingHistoryArgKeys.DEFAULT_PAGE_SIZE
    ).flow.cachedIn(viewModelScope)

    class Event
}
