package com.elverel.aknkaksd.presentation.module.main.anchors.vegan

import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModel
import com.elverel.aknkaksd.presentation.module.main.index.AnchorType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Paged list of the VEGAN anchors; the use case is set by member injection. */
@HiltViewModel
class VeganAnchorViewModel @Inject constructor() : AbstractAnchorViewModel<VeganAnchorViewModel.Event>() {
    enum class Event

    override val anchorType = AnchorType.VEGAN
}
