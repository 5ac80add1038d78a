/*
 * Loads referral pages for Paging through RefListUseCase, using 1-based integer page numbers as
 * keys. The shared loading flow is set true before each request and false once it ends, on either
 * outcome, and each write to it runs on the main dispatcher. Success becomes a Page whose keys
 * step by one, and failure becomes LoadResult.Error carrying the exception.
 */
package com.elverel.aknkaksd.presentation.module.referrals

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elverel.aknkaksd.data.bean.referrals.RefListItem
import com.elverel.aknkaksd.domain.usecase.referrals.RefListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class ReferralPagingSource(
    private val getRefListUseCase: RefListUseCase,
    private val loading: MutableStateFlow<Boolean>,
) : PagingSource<Int, RefListItem>() {

    override val keyReuseSupported: Boolean = true

    override fun getRefreshKey(state: PagingState<Int, RefListItem>): Int? {
        return state.anchorPosition?.let { position ->
            val closestPageToPosition = state.closestPageToPosition(position)
            // Recovers the anchor page's own key from its neighbours: prevKey 2 gives 3, or, on
            // the first page, nextKey 2 gives 1.
            closestPageToPosition?.prevKey?.plus(1)
                ?: closestPageToPosition?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RefListItem> {
        withContext(Dispatchers.Main) {
            loading.value = true
        }
        val page = params.key ?: 1
        return getRefListUseCase(RefListUseCase.RefListParams(page, params.loadSize)).fold(
            onSuccess = { pageData ->
                withContext(Dispatchers.Main) {
                    loading.value = false
                }
                LoadResult.Page(
                    data = pageData.list,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (pageData.page >= pageData.total) null else pageData.page + 1
                )
            },
            onFailure = {
                withContext(Dispatchers.Main) {
                    loading.value = false
                }
                LoadResult.Error(it)
            }
        )
    }
}
