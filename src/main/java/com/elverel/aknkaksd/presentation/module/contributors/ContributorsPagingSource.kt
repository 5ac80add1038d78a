/*
 * Loads ranked contributor pages for one user through the use case and numbers each row with its
 * rank across all pages. A shared loading flag is raised before each request and cleared when a
 * result arrives. Paging passes keys that start at page 1.
 */
package com.elverel.aknkaksd.presentation.module.contributors

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elverel.aknkaksd.data.bean.RankItem
import com.elverel.aknkaksd.domain.usecase.ContributeRankUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContributorsPagingSource(
    private val getContributorsUseCase: ContributeRankUseCase,
    private val userId: String,
    private val loading: MutableLiveData<Boolean>
) : PagingSource<Int, RankItem>() {
    /**
     * The refresh key is the page after the closest page's prevKey, or the page before its
     * nextKey; a prevKey of 2 gives 3, and no anchor gives null.
     */
    override fun getRefreshKey(state: PagingState<Int, RankItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RankItem> {
        // The flag is LiveData set through value, so the assignment switches to the main thread.
        withContext(Dispatchers.Main){
            loading.value = true
        }
        val page = params.key ?: 1
        getContributorsUseCase.invoke(ContributeRankUseCase.Params(userId, page)).onFailure {
            // A null failure still becomes an Error so Paging stops loading.
            return if (it != null) {
                withContext(Dispatchers.Main) {
                    loading.value = false
                }
                LoadResult.Error(it)
            } else {
                withContext(Dispatchers.Main) {
                    loading.value = false
                }
                LoadResult.Error(IllegalStateException())
            }
        }.onSuccess {
            withContext(Dispatchers.Main) {
                loading.value = false
            }
            // A further page exists only while the loaded rows stay below the total row count
            val nextKey = if (it.page_index == 0 && it.list.size == params.loadSize) {
                it.page + 1
            } else if (it.page_index != 0 && it.page_index * it.page_size < it.row_count) {
                it.page_index + 1
            } else {
                null
            }
            // Page 3 with loadSize 20 numbers its first row 41.
            val result = it.list.mapIndexed { index, rankItem ->
                rankItem.copy(rank = (page - 1) * params.loadSize + index + 1)
            }
            return LoadResult.Page(
                data = result,
                prevKey = if (page == 1) null else page - 1,
                nextKey = nextKey
            )
        }
        return LoadResult.Error(IllegalStateException())

    }

}
