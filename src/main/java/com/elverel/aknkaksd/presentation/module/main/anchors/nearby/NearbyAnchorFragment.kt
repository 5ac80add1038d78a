/*
 * Nearby anchors tab, shown as a list, not a grid.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.nearby

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NearbyAnchorFragment : HiltNearbyAnchorFragment<NearbyAnchorViewModel.Event>() {

    /**
     * Scoped to the activity, so other fragments there share this model.
     */
    override val viewModel: NearbyAnchorViewModel by activityViewModels()

    override val isGridMode = false

    override fun onEvent(event: NearbyAnchorViewModel.Event) = Unit
}
