/*
 * Loads one room's seat ranking in pages. Each load calls the seat-rank use case with the room id
 * and a 1-based page number. It sets the shared loading LiveData to true on the main thread before
 * the call and back to false afterwards. It then stamps each item with its rank across all pages.
 */
package com.elverel.aknkaksd.presentation.ui.room.rank

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elverel.aknkaksd.data.bean.RankItem
import com.elverel.aknkaksd.domain.usecase.SeatRankUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RankPagingSource(
    private val rankSeatUseCase: SeatRankUseCase,
    private val roomId: String,
    private val loading: MutableLiveData<Boolean>
) : PagingSource<Int, RankItem>() {

    override fun getRefreshKey(state: PagingState<Int, RankItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Restarts the refresh on the anchor's page: prevKey 2 or nextKey 4 both give page 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RankItem> {
        withContext(Dispatchers.Main) {
            // The LiveData value is set on Main, and it is reset on both the error and the success
            // path.
            loading.value = true
        }
        //获取当前页
        val page = params.key ?: 1
        //加载数据并处理异常
        val result = rankSeatUseCase.execute(SeatRankUseCase.Params(roomId, page))
        if (result.isFailure) {
            val throwable = result.exceptionOrNull()
            withContext(Dispatchers.Main) {
                loading.value = false
            }
            return LoadResult.Error(throwable ?: IllegalStateException())
        }
        val pageBean = result.getOrThrow()
        withContext(Dispatchers.Main) {
            loading.value = false
        }
        // 下一页的 Key
        val nextPage =
            if (pageBean.page_index == 0 && pageBean.list.size == params.loadSize) {
                pageBean.page + 1
            } else if (pageBean.page_index != 0 && pageBean.page_index * pageBean.page_size < pageBean.row_count) {
                pageBean.page_index + 1
            } else {
                null
            }
        //设置排名
        val list = pageBean.list.mapIndexed { index, seatInfo ->
            seatInfo.copy(rank = (page - 1) * params.loadSize + index + 1)
        }
        //上一页的Key
        val prevPage = if (page == 1) null else page - 1
        // Ranks assume every earlier page held loadSize items, so page 3 with loadSize 20 starts
        // at rank 41. A null prevKey on page 1 stops backward paging.
        return LoadResult.Page(list, prevPage, nextPage)

    }
}
