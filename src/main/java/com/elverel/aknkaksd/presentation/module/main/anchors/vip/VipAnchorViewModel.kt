package com.elverel.aknkaksd.presentation.module.main.anchors.vip

import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModel
import com.elverel.aknkaksd.presentation.module.main.index.AnchorType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Paged list of the VIP anchors; the use case is set by member injection. */
@HiltViewModel
class VipAnchorViewModel @Inject constructor() : AbstractAnchorViewModel<VipAnchorViewModel.Event>() {
    enum class Event

    override val anchorType = AnchorType.VIP
}
