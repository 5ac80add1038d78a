/*
 * Loads the followed-anchor list as one Paging page. Each load raises the shared loading flag on
 * the main thread, fetches page data from the use case, puts a banner item first when banners
 * exist, caches the anchor ids under the Followed district, then lowers the flag. Both page keys
 * are null, so Paging never requests a second page.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.followed

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elverel.aknkaksd.data.AnchorIdEncoder
import com.elverel.aknkaksd.data.bean.BannerAdBean
import com.elverel.aknkaksd.domain.usecase.anchor.HotAnchorListUseCase
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AnchorItem
import com.elverel.aknkaksd.presentation.ui.main.index.DistrictType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FollowedAnchorPagingSource(
    private val getFollowAnchorUseCase: HotAnchorListUseCase,
    private val loading: MutableLiveData<Boolean>,
    private val banners: List<BannerAdBean>?
) : PagingSource<Int, AnchorItem>() {

    /**
     * The key comes from the page nearest the anchor position, one past its prevKey or one before
     * its nextKey; since load sets both keys to null, this yields null and a refresh falls back to
     * page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, AnchorItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AnchorItem> {
        withContext(Dispatchers.Main) { loading.value = true }
        // The first load has no key, so it requests page 1.
        val pageNumber = params.key ?: 1

        val result = getFollowAnchorUseCase.execute(HotAnchorListUseCase.Params(pageNumber))
        if (!result.isSuccess) {
            val error = result.exceptionOrNull()
            withContext(Dispatchers.Main) { loading.value = false }
            // A failed result with no exception still becomes an error, wrapped in an
            // IllegalStateException.
            return if (error != null) LoadResult.Error(error) else LoadResult.Error(IllegalStateException())
        }
        val anchors = result.getOrThrow()

        // Banner entry first (when present), then one item per followed anchor
        val list = buildList {
            banners?.takeIf { it.isNotEmpty() }?.let { add(AnchorItem.BannerAdItem(it)) }
            anchors.map { anchor -> AnchorItem.AnchorContentItem(anchor) }.forEach { add(it) }
        }

        if (list.isNotEmpty()) {
            // Banner entries are skipped, so only anchor ids are cached.
            val anchorIds = list.filterIsInstance<AnchorItem.AnchorContentItem>().map { it.anchorId() }
            AnchorIdEncoder.cacheIds(DistrictType.Followed, anchorIds)
        }
        // Both the success path and the failure path lower the flag before returning.
        withContext(Dispatchers.Main) { loading.value = false }
        return LoadResult.Page(
            data = list,
            prevKey = null,
            nextKey = null
        )
    }
}
