/*
 * Holds the withdraw history screen state. It exposes paged records and runs the confirm, cancel
 * and revoke operations through one use case. The paging source and the operation both write the
 * same loading flow from BaseViewModel. A successful operation shows the returned message and then
 * emits an event for the screen to handle.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elverel.aknkaksd.data.bean.gamecenter.WithdrawItem
import com.elverel.aknkaksd.domain.usecase.gamecenter.ConfirmWithdrawUseCase
import com.elverel.aknkaksd.domain.usecase.gamecenter.WithdrawHistoryUseCase
import com.elverel.aknkaksd.domain.usecase.gamecenter.WithdrawOperation
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.util.createPager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class WithdrawHistoryViewModel @Inject constructor(
    getWithdrawHistoryUseCase: WithdrawHistoryUseCase,
    private val withdrawOperationUseCase: ConfirmWithdrawUseCase
) : BaseViewModel<WithdrawHistoryViewModel.UiEvent>() {

    /**
     * The factory makes a new source on each invalidation, since a PagingSource cannot be reused.
     * cachedIn keeps the loaded pages for collectors while the view model lives.
     */
    val pagingData: Flow<PagingData<WithdrawItem>> = createPager(
        pageSize = 50,
        factory = { WithdrawHistoryPagingSource(getWithdrawHistoryUseCase, loading) }
    ).flow.cachedIn(viewModelScope)

    sealed class UiEvent {
        data class WithdrawOperationSuccess(val item: WithdrawItem, val operation: WithdrawOperation) : UiEvent()
    }

    fun performOperation(item: WithdrawItem, operation: WithdrawOperation) {
        runUseCase(
            useCase = withdrawOperationUseCase,
            params = ConfirmWithdrawUseCase.ConfirmWithdrawParams(item.id.toString(), operation),
            loadingState = loading,
            onSuccess = {
                showMessage(it)
                sendAction(UiEvent.WithdrawOperationSuccess(item, operation))
            }
        )
    }

}
