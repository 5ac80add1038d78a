/*
 * Loads pages of users through UserListUseCase and drops entries without an id or nickname. A
 * shared LiveData flag is set to true at the start of each load and to false when it ends. Page
 * keys are 1-based integers, and the refresh key is derived from the page nearest the anchor
 * position.
 */
package com.elverel.aknkaksd.presentation.module.main.followers

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.domain.usecase.anchor.UserListUseCase

class FollowersPagingSource(
    private val getPageListForFollowersUseCase: UserListUseCase,
    private val userId: String,
    private val isFans: Boolean,
    private val loading: MutableLiveData<Boolean>
) : PagingSource<Int, UserInfo>() {

    override fun getRefreshKey(state: PagingState<Int, UserInfo>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // For an anchor page with prevKey 2 this gives 3; the first page has a null prevKey,
            // so a nextKey of 2 minus 1 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserInfo> {
        // postValue is used because load is a suspend function that may run off the main thread.
        loading.postValue(true)
        // A null key means the initial load, which starts at page 1.
        val page = params.key ?: 1
        val result = getPageListForFollowersUseCase.invoke(UserListUseCase.Params(userId, isFans, page))
        result.onSuccess {
            loading.postValue(false)
            // Skip users without an id or a nickname
            val items = it.list.filter { it.id.isNullOrEmpty().not() }
                .filter { it.nickname.isNullOrEmpty().not() }
            return LoadResult.Page(
                data = items,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (it.page < it.page_cnt) it.page + 1 else null
            )
        }
        result.onFailure {
            loading.postValue(false)
            return LoadResult.Error(it)
        }
        // Fallback used only when neither callback above returned.
        loading.postValue(false)
        return LoadResult.Error(IllegalStateException())
    }
}
