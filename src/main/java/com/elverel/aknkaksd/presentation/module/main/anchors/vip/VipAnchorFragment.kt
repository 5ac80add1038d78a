/*
 * Plugs the VIP anchor screen into the shared base fragment, giving it the activity-scoped view
 * model under two types, a grid-mode flag and an event handler.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.vip

import androidx.fragment.app.activityViewModels
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VipAnchorFragment : VipAnchorBaseFragment<VipAnchorViewModel.Event>() {

    /**
     * Scoped to the host activity, so other fragments there share this instance.
     */
    private val viewModelLazy: VipAnchorViewModel by activityViewModels()
    private var vip = false

    /**
     * Same instance as viewModel, typed as the abstract base.
     */
    override val viewModel2: AbstractAnchorViewModel<VipAnchorViewModel.Event> get() = viewModel

    override val isGridMode get() = vip

    override val viewModel: VipAnchorViewModel get() = viewModelLazy

    /**
     * Drops every event.
     */
    override fun onEvent(e: VipAnchorViewModel.Event) = Unit
}
