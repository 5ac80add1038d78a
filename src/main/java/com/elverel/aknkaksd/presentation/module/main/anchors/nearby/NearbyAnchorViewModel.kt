package com.elverel.aknkaksd.presentation.module.main.anchors.nearby

import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModel
import com.elverel.aknkaksd.presentation.module.main.index.AnchorType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Paged list of the NEARBY anchors; the use case is set by member injection. */
@HiltViewModel
class NearbyAnchorViewModel @Inject constructor() : AbstractAnchorViewModel<NearbyAnchorViewModel.Event>() {
    enum class Event

    override val anchorType = AnchorType.NEARBY
}
