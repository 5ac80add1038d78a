/*
 * Pages the emoji endpoint of GiphyService, starting at offset 0 when the load has no key.
 */
package com.giphy.glide.ui.adapter

import com.giphy.glide.rest.service.GiphyService

internal class StickerPagingSource(backend: GiphyService) :
    GiphyPagingSource(backend) {

    override suspend fun requestPage(params: LoadParams<Int>) =
        backend.emoji(params.key?:0, params.loadSize)

}
