/*
 * Holds the GIF picker's paged lists. Trending and stickers each come from one Pager, while search
 * builds a new Pager each time the query changes to new non-empty text. Every stream is cached in
 * viewModelScope, so it outlives a collector that stops and restarts.
 */
package com.giphy.glide.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.giphy.glide.rest.service.GiphyService
import com.giphy.glide.ui.adapter.SearchPagingSource
import com.giphy.glide.ui.adapter.StickerPagingSource
import com.giphy.glide.ui.adapter.TrendingPagingSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import model.GiphyItem

/** The picker's three paged lists; the search list follows [searchQuery] while it holds text. */
class GiphyViewModel : ViewModel() {

    private val service = GiphyService.getInstance()
    private val config = PagingConfig(pageSize = GiphyService.PAGE_SIZE)

    /**
     * Starts empty, and empty values never reach searchItems, so no search runs until text is set.
     */
    val searchQuery = MutableStateFlow("")

    val trendingItems: Flow<PagingData<GiphyItem>> =
        Pager(config) { TrendingPagingSource(service) }.flow.cachedIn(viewModelScope)

    val emojiItems: Flow<PagingData<GiphyItem>> =
        Pager(config) { StickerPagingSource(service) }.flow.cachedIn(viewModelScope)

    /**
     * filter runs before distinctUntilChanged. Typing "cat", clearing it, then typing "cat" again
     * gives cat, cat, so the second is dropped and the old pages stay. flatMapLatest drops the
     * previous query's Pager.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchItems: Flow<PagingData<GiphyItem>> = searchQuery
        .filter { it.isNotEmpty() }
        .distinctUntilChanged()
        .flatMapLatest { query -> Pager(config) { SearchPagingSource(service, query) }.flow }
        .cachedIn(viewModelScope)
}
