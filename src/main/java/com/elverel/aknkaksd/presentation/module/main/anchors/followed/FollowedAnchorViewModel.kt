/*
 * Supplies the FOLLOW tab's anchors to the shared anchor screens as paged data loaded through
 * HotAnchorListUseCase.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.followed

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.usecase.anchor.HotAnchorListUseCase
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModel
import com.elverel.aknkaksd.presentation.module.main.index.AnchorType
import com.elverel.aknkaksd.util.createPager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Followed anchors online now, from HotAnchorListUseCase in one page. */
@HiltViewModel
class FollowedAnchorViewModel @Inject constructor(
    val localDataManager: LocalDataManager,
    private val hotAnchorListUseCase: HotAnchorListUseCase,
) : AbstractAnchorViewModel<FollowedAnchorViewModel.Event>() {
    /**
     * Has no constants, so this model emits no events of its own type.
     */
    enum class Event

    override val anchorType = AnchorType.FOLLOW

    /**
     * The paging source shares refreshState with the base model; cachedIn keeps loaded pages in
     * viewModelScope, so a screen that collects again does not reload them.
     */
    override val pages = createPager({ FollowedAnchorPagingSource(hotAnchorListUseCase, refreshState, null) }, 50)
        .flow.cachedIn(viewModelScope)
}
