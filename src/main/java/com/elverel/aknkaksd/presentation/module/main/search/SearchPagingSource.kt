/*
 * Pages search results for one fixed query, using 1-based page numbers as keys. Each load asks the
 * use case for one page and posts true, then false, to the shared loading flag. A success becomes
 * a page with neighbouring keys, and a failure becomes an error result.
 */
package com.elverel.aknkaksd.presentation.module.main.search

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elverel.aknkaksd.data.bean.AnchorSummary
import com.elverel.aknkaksd.domain.usecase.anchor.AnchorPageUseCase

class SearchPagingSource(
    private val getPageListForSearchUseCase: AnchorPageUseCase,
    private val query: String,
    private val loading: MutableLiveData<Boolean>
) : PagingSource<Int, AnchorSummary>() {

    override fun getRefreshKey(state: PagingState<Int, AnchorSummary>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor) ?: return null
        // Recovers the anchor page's own key: a page loaded with key 3 has prevKey 2, giving 3;
        // the first page falls back to nextKey minus 1.
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AnchorSummary> {
        loading.postValue(true)
        val current = params.key ?: 1
        val result = getPageListForSearchUseCase(AnchorPageUseCase.Params(query, current))
        return when {
            result.isSuccess -> {
                val page = result.getOrNull()!!
                loading.postValue(false)
                LoadResult.Page(
                    data = page.list,
                    prevKey = if (current == 1) null else current - 1,
                    nextKey = if (page.page < page.page_cnt) page.page + 1 else null
                )
            }
            else -> {
                loading.postValue(false)
                LoadResult.Error(result.exceptionOrNull() ?: IllegalStateException())
            }
        }
    }
}
