/*
 * Hot anchor list in list mode, sharing its view model with the host activity, exposing it to the
 * base class as the generic `viewModel2`, and ignoring every event it receives.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.hot

import androidx.fragment.app.activityViewModels
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HotAnchorFragment : HiltHotAnchorFragment<HotAnchorViewModel.Event>() {

    override val viewModel: HotAnchorViewModel by activityViewModels()

    override val viewModel2: AbstractAnchorViewModel<HotAnchorViewModel.Event>
        get() = viewModel

    override val isGridMode = false

    override fun onEvent(e: HotAnchorViewModel.Event) {
        when (e) {
            else -> Unit
        }
    }

}
