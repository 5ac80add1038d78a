package com.giphy.glide.ui.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.giphy.glide.rest.service.GiphyService
import giphy.GiphyPage
import model.GiphyItem
import retrofit2.Response
import timber.log.Timber

/**
 * Paging keys are result offsets, and subclasses only choose the request.
 */
internal abstract class GiphyPagingSource(val backend: GiphyService) :
    PagingSource<Int, GiphyItem>() {

    abstract suspend fun requestPage(params: LoadParams<Int>): Response<GiphyPage?>?


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GiphyItem> =
        try {
            Timber.d("Making Request from ${this::class.java.simpleName}")
            val response = requestPage(params)
            // A missing body throws here and comes back as LoadResult.Error like any other
            // exception.
            val body = response!!.body()!!
            val data = body.data.map {
                it.run {
                    GiphyItem(
                        id,
                        images.original.url,
                        images.preview.url,
                        images.original.width,
                        images.original.height
                    )
                }
            }

            Timber.d("Response items: ${data.size}")

            // prevKey is always null, so paging only runs forward.
            LoadResult.Page(
                data = data,
                prevKey = null,
                // An empty page ends paging; otherwise the next key is the following offset
                nextKey = if (body.pagination.count == 0) null else body.pagination.offset + params.loadSize
            )

        } catch (e: Exception) {
            Timber.d("Request error", e)
            LoadResult.Error(e)
        }

    /**
     * Because prevKey is always null, a refresh restarts from the initial key so that no earlier
     * items are left unreachable.
     */
    override fun getRefreshKey(state: PagingState<Int, GiphyItem>): Int? {
        return null
    }
}
