/*
 * Supplies privilege items to the Paging library one page at a time, keyed by page number starting
 * at 1. Each load sets the shared loading LiveData to true on the main thread, asks the use case
 * for the requested page, and sets it back to false on both success and failure before returning.
 * A successful result links back to the previous number unless it is page 1, and forward to page +
 * 1 while the returned page is below the returned total. On refresh, the key is recovered from the
 * page nearest the anchor position.
 */
package com.elverel.aknkaksd.presentation.module.privilege

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.elverel.aknkaksd.data.bean.privilege.PrivilegeBean
import com.elverel.aknkaksd.domain.usecase.privilege.PrivilegeListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 特权列表分页数据源
 * 实现分页加载特权列表数据的逻辑，向Paging库提供数据
 * 
 * @param privilegeListUseCase 获取特权列表的用例
 * @param loading 加载状态的LiveData，用于在加载过程中更新UI状态
 */
class PrivilegeListPagingSource(
    private val privilegeListUseCase: PrivilegeListUseCase,
    private val loading: MutableLiveData<Boolean>
) : PagingSource<Int, PrivilegeBean>() {

    /**
     * 获取刷新键，用于确定当数据刷新时应该从哪个页码重新开始加载
     * @param state 当前的分页状态
     * @return 新的页码键
     */
    override fun getRefreshKey(state: PagingState<Int, PrivilegeBean>): Int? {
        // 尝试根据当前锚点位置确定刷新的页码
        return state.anchorPosition?.let { anchorPosition ->
            // 获取最接近锚点位置的页面
            state.closestPageToPosition(anchorPosition)?.let { closestPage ->
                // 如果有上一页，使用上一页的nextKey作为刷新键
                if (closestPage.prevKey != null) {
                    // Both branches rebuild the closest page's own key: a page loaded with key 3
                    // has prevKey 2, so 2 + 1 = 3; page 1 has no prevKey but nextKey 2, so 2 - 1 =
                    // 1. If a page has neither key, the result is null and load falls back to page
                    // 1.
                    closestPage.prevKey!! + 1
                } else {
                    // 否则使用下一页的prevKey作为刷新键
                    closestPage.nextKey?.minus(1)
                }
            } ?: null
        }
    }

    /**
     * 加载分页数据
     * 通过用例获取特权列表数据，并转换为Paging库可用的结果格式
     * @param params 加载参数，包含当前页码和加载大小
     * @return 分页加载结果，包含数据、上一页和下一页的键
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PrivilegeBean> {
        // 在主线程中设置加载状态为true
        withContext(Dispatchers.Main) { loading.value = true }

        // 获取当前页码，如果为null则从第1页开始
        val currentPage = params.key ?: 1

        // 调用用例获取数据
        val result = privilegeListUseCase.execute(currentPage)

        // 处理加载结果
        return result.fold(
            // 加载成功的情况
            onSuccess = { privilegePageBean ->
                // 在主线程中设置加载状态为false
                withContext(Dispatchers.Main) { loading.value = false }

                // 返回分页加载结果
                LoadResult.Page(
                    data = privilegePageBean.list, // 数据列表
                    prevKey = if (currentPage == 1) null else currentPage - 1, // 上一页的键
                    nextKey = if (privilegePageBean.page < privilegePageBean.total) privilegePageBean.page + 1 else null // 下一页的键
                )
            },
            // 加载失败的情况
            onFailure = { error ->
                // 在主线程中设置加载状态为false
                withContext(Dispatchers.Main) { loading.value = false }

                // 返回错误结果
                LoadResult.Error(error ?: IllegalStateException())
            }
        )
    }

    // 允许不同页面使用相同的键加载
    override val keyReuseSupported: Boolean
        get() = true
}
