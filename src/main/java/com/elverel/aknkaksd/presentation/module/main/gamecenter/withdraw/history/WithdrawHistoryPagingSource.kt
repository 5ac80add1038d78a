/*
 * Loads withdraw history for paging, keyed by a 1-based page number, 50 records per request. It
 * raises the loading flow it shares with the view model before each request and clears it
 * afterwards.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elverel.aknkaksd.data.bean.gamecenter.WithdrawItem
import com.elverel.aknkaksd.domain.usecase.gamecenter.WithdrawHistoryUseCase
import kotlinx.coroutines.flow.MutableStateFlow

class WithdrawHistoryPagingSource(
    private val getWithdrawHistoryUseCase: WithdrawHistoryUseCase,
    private val loading: MutableStateFlow<Boolean>
) : PagingSource<Int, WithdrawItem>() {

    override fun getRefreshKey(state: PagingState<Int, WithdrawItem>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition) ?: return null
        // Picks the key of the page nearest the anchor. For example, a page with prevKey 2 gives
        // 3, and a first page (prevKey null, nextKey 2) gives 1.
        return closestPage.prevKey?.plus(1) ?: closestPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WithdrawItem> {
        loading.value = true
        // A null key means the initial load, which starts at page 1.
        val currentPage = params.key ?: 1
        val result = getWithdrawHistoryUseCase.execute(WithdrawHistoryUseCase.Params(currentPage, 50))
        loading.value = false
        return if (result.isSuccess) {
            val pageBean = result.getOrThrow()
            val data = pageBean.list
            val prevKey = if (currentPage == 1) null else currentPage - 1
            // For example, page 2 with total 3 gives nextKey 3, while page 3 with total 3 gives
            // null and ends appending.
            val nextKey = if (pageBean.page < pageBean.total) pageBean.page + 1 else null
            LoadResult.Page(data, prevKey, nextKey)
        } else {
            // A failed result without an exception still yields an Error, using
            // IllegalStateException.
            LoadResult.Error(result.exceptionOrNull() ?: IllegalStateException())
        }
    }

}
