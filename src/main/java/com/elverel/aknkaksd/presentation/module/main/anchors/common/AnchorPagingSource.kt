/*
 * Loads 1-based pages of anchor items for one AnchorType through AnchorListUseCase and sets the
 * shared loading LiveData to true before each request and back to false once a result is built.
 * Each page becomes a list made of an optional leading banner item, then content items (RTC or
 * regular, chosen by the type), then ads inserted at computed positions. The next key comes from
 * the response's page index and page count. Ids of the regular content items are then recorded
 * with AnchorIdEncoder under the type's district.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.common

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elverel.aknkaksd.data.AnchorIdEncoder
import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase
import com.elverel.aknkaksd.presentation.module.main.index.AnchorType
import com.elverel.aknkaksd.presentation.module.main.index.IndexViewModel
import com.elverel.aknkaksd.presentation.module.main.index.toDistrictType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class AnchorPagingSource(
    private val type: AnchorType,
    private val getPageListForAnchorUseCase: AnchorListUseCase,
    private val loading: MutableLiveData<Boolean>,
    private val filter: IndexViewModel.MainFilter?
) : PagingSource<Int, AnchorItem>() {

    override fun getRefreshKey(state: PagingState<Int, AnchorItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)

            // Picks the page at the anchor from a neighbour key; for example, prevKey 2 gives 3,
            // or if that is absent, nextKey 4 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AnchorItem> {
        Timber.i("Start loading ${params.key} for $type")

        // LiveData.value may only be set on the main thread, and load runs as a suspend call off
        // it.
        withContext(Dispatchers.Main) {
            loading.value = true
        }

        // The initial load has no key, so it starts at page 1.
        val key = params.key ?: 1

        val pageResult = getPageListForAnchorUseCase(
            AnchorListUseCase.Params(
                anchorType = type, page = key, size = params.loadSize,
                mainFilterIndex = filter?.ordinal
            )
        )

        // A failure still clears the loading flag; a failed result without an exception becomes an
        // IllegalStateException.
        if (!pageResult.isSuccess) {
            return pageResult.exceptionOrNull()?.let { throwable ->
                withContext(Dispatchers.Main) {
                    loading.value = false
                }

                LoadResult.Error(throwable)
            } ?: run {
                withContext(Dispatchers.Main) {
                    loading.value = false
                }

                LoadResult.Error(IllegalStateException())
            }
        }

        val response = pageResult.getOrThrow()

        val items = mutableListOf<AnchorItem>().apply {
            val banners = response.banner

            if (!banners.isNullOrEmpty()) {
                add(AnchorItem.BannerAdItem(banners))
            }

            addAll(response.list.map { summary ->
                return@map if (type == AnchorType.RTC)
                    AnchorItem.RtcContentItem(summary)
                else
                    AnchorItem.AnchorContentItem(summary)
            })

            // The banner occupies index 0, so content positions shift by one.
            val itemAdIndexOffset = if (!response.banner.isNullOrEmpty()) 1 else 0

            // Each ad is placed by its row number, shifted for the banner and the pages already loaded
            response.adlist?.sorted()?.forEachIndexed { index, ad ->
                val adIndex = (ad.rowNo * 2) - index + itemAdIndexOffset - (key - 1) * (params.loadSize + 1)

                // Out-of-range positions are dropped. For example, on page 1 with a banner, the
                // first ad at rowNo 3 lands at 3*2-0+1-0 = 7. On page 2 with loadSize 20 it gives
                // 7-21 = -14, so it is skipped.
                if (adIndex in 0..this.size) {
                    add(adIndex, AnchorItem.AdItem(ad))
                }
            }
        }

        withContext(Dispatchers.Main) {
            loading.value = false
        }

        val loadResultPage = LoadResult.Page(
            data = items,
            prevKey = if (key == 1) null else key - 1,
            nextKey = if (response.page_index >= response.page_cnt) null else response.page_index + 1
        )

        if (items.isNotEmpty()) {
            val anchorDistrict = type.toDistrictType()
            Timber.i("Anchor $type paging data: Size: ${items.size} Page Index: ${response.page_index} Page count: ${response.page_cnt}. District: $anchorDistrict. Has next page: ${loadResultPage.nextKey}")

            // Only AnchorContentItem ids are recorded; RTC, banner and ad items are left out.
            val anchorIds = items.filterIsInstance<AnchorItem.AnchorContentItem>().map { it.anchorId() }

            AnchorIdEncoder.recordAnchorIds(anchorDistrict, anchorIds)
        }

        return loadResultPage
    }
}
