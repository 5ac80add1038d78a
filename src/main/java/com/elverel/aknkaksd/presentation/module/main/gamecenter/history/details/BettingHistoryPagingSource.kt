/*
 * Loads one vendor's betting history for one time period through BettingHistoryUseCase, 50 items
 * per request, keyed by page numbers that start at 1. The shared loading flow is set true before
 * each request and false once it returns, so observers can follow progress. A refresh restarts at
 * the page nearest the last viewed position.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elverel.aknkaksd.data.bean.gamecenter.BettingHistoryItem
import com.elverel.aknkaksd.domain.usecase.gamecenter.BettingHistoryUseCase
import kotlinx.coroutines.flow.MutableStateFlow

class BettingHistoryPagingSource(
    private val getBettingHistoryUseCase: BettingHistoryUseCase,
    private val vendorId: String,
    private val time: String,
    private val loading: MutableStateFlow<Boolean>
): PagingSource<Int, BettingHistoryItem>() {
    override fun getRefreshKey(state: PagingState<Int, BettingHistoryItem>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        // Rebuilds the anchor page's own key from its neighbours: prevKey 2 gives 3, and on the
        // first page prevKey is null, so nextKey 2 minus 1 gives 1.
        return page?.prevKey?.plus(1)
            ?: page?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BettingHistoryItem> {
        loading.value = true
        val page = params.key ?: 1
        val limit = 50
        val result = getBettingHistoryUseCase.execute(BettingHistoryUseCase.Params(
            page = page,
            size = limit,
            vendorId = vendorId,
            time = time,
        ))
        // Cleared before the result is checked, so loading turns false after both success and
        // failure.
        loading.value = false
        return if (result.isSuccess) {
            // Treats total as a page count: page 3 of 5 gives nextKey 4, and page 5 gives null,
            // which stops appending.
            result.getOrThrow().let { data ->
                LoadResult.Page(
                    data = data.list,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (data.page < data.total) data.page + 1 else null
                )
            }
        } else {
            LoadResult.Error(result.exceptionOrNull() ?: IllegalStateException())
        }
    }
}
