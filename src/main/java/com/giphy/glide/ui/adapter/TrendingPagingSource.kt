/*
 * Pages trending GIFs from GiphyService, starting at offset 0 whenever the load carries no key.
 */
package com.giphy.glide.ui.adapter

import com.giphy.glide.rest.service.GiphyService

internal class TrendingPagingSource(backend: GiphyService) :
    GiphyPagingSource(backend) {

    override suspend fun requestPage(params: LoadParams<Int>) =
        backend.trending(params.key?:0, params.loadSize)
}
