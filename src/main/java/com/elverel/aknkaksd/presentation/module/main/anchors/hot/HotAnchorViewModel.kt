package com.elverel.aknkaksd.presentation.module.main.anchors.hot

import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModel
import com.elverel.aknkaksd.presentation.module.main.index.AnchorType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Paged list of the HOT anchors; the use case is set by member injection. */
@HiltViewModel
class HotAnchorViewModel @Inject constructor() : AbstractAnchorViewModel<HotAnchorViewModel.Event>() {
    enum class Event

    override val anchorType = AnchorType.HOT
}
