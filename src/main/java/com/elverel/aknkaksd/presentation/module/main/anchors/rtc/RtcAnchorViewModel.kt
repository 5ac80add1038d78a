package com.elverel.aknkaksd.presentation.module.main.anchors.rtc

import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModel
import com.elverel.aknkaksd.presentation.module.main.index.AnchorType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Paged list of the RTC anchors; the use case is set by member injection. */
@HiltViewModel
class RtcAnchorViewModel @Inject constructor() : AbstractAnchorViewModel<RtcAnchorViewModel.Event>() {
    enum class Event

    override val anchorType = AnchorType.RTC
}
