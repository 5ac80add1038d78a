/*
 * Exposes a paged anchor list for subclasses that fix the anchor type. The current filter, reduced
 * to null for non-hot lists, is deduplicated, and each new value replaces the previous pager with
 * a fresh one of page size 50, cached in the view model scope.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.presentation.module.main.index.AnchorType
import com.elverel.aknkaksd.presentation.module.main.index.IndexViewModel
import com.elverel.aknkaksd.util.createPager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import javax.inject.Inject

abstract class AbstractAnchorViewModel<Action> : BaseViewModel<Action>() {
    @Inject
    lateinit var pageListForAnchorUseCase: AnchorListUseCase

    var mainFilter: MutableLiveData<IndexViewModel.MainFilter?> = MutableLiveData(null)
    var index = 0

    abstract val anchorType: AnchorType

    val refreshState = MutableLiveData(true)

    // The filter only applies to the hot list; other lists always load unfiltered
    open val pages = mainFilter
        .map {
            // On a non-hot list every filter change yields null, so the duplicate is dropped and
            // the pager is not rebuilt.
            if (anchorType == AnchorType.HOT) it else null
        }
        .asFlow()
        .distinctUntilChanged()
        .flatMapLatest { filter ->
            createPager({
                // The factory builds a fresh source on each invalidation, and every source shares
                // the same refreshState and the injected use case.
                AnchorPagingSource(
                    anchorType, pageListForAnchorUseCase,
                    refreshState, filter
                )
            }, 50).flow
        }.cachedIn(viewModelScope)
}
