/*
 * Vegan anchors tab, shown as a list, not a grid.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.vegan

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VeganAnchorFragment : VeganAnchorBaseFragment<VeganAnchorViewModel.Event>() {

    /**
     * Scoped to the activity, so other fragments there share this model.
     */
    override val viewModel: VeganAnchorViewModel by activityViewModels()

    override val isGridMode = false

    override fun onEvent(event: VeganAnchorViewModel.Event) = Unit
}
