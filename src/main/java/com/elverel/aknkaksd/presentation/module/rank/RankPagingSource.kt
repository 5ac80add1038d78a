/*
 * Serves ranking pages to Paging 3 by calling RankUseCase with the rank type and a 1-based page
 * number, then turning its Result into a Page or an Error. Around each request it sets the shared
 * loading LiveData to true, then back to false on success or failure.
 */
package com.elverel.aknkaksd.presentation.module.rank

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.elverel.aknkaksd.data.bean.RankItem
import com.elverel.aknkaksd.domain.usecase.RankUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RankPagingSource(
    private val getRanksUseCase: RankUseCase,
    private val rankType: RankType,
    private val loading: MutableLiveData<Boolean>
) : PagingSource<Int, RankItem>() {

    /**
     * Takes the page nearest the anchor and rebuilds its key from a neighbour: prevKey 2 or
     * nextKey 4 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, RankItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RankItem> {
        // LiveData.setValue must run on the main thread.
        withContext(Dispatchers.Main) {
            loading.value = true
        }
        // A null key means the first load.
        val page = params.key ?: 1
        val pageData = getRanksUseCase.execute(params = RankUseCase.Params(rankType = rankType, page = page))
        return pageData.fold(
            onSuccess = { data ->
                withContext(Dispatchers.Main) {
                    loading.value = false
                }
                val nextPageNumber = when {
                    // A full page means more may follow: 20 items with loadSize 20 on page 3 gives
                    // key 4, while 15 items gives null.
                    data.page_index == 0 -> if (data.list.size == params.loadSize) data.page + 1 else null
                    // page_index 2, page_size 20 and row_count 50 give 40 < 50, so the next key is
                    // 3.
                    data.page_index != 0 && data.page_index * data.page_size < data.row_count -> data.page_index + 1
                    else -> null
                }
                LoadResult.Page(
                    // Ranks are numbered across pages, starting at 1.
                    data = data.list.mapIndexed { index, rank ->
                        rank.copy(rank = (page - 1) * params.loadSize + index + 1)
                    },
                    prevKey = if (page != 1) page - 1 else null,
                    nextKey = nextPageNumber
                )
            },
            onFailure = { exception ->
                withContext(Dispatchers.Main) {
                    loading.value = false
                }
                LoadResult.Error(exception ?: IllegalStateException())
            }
        )
    }
}
