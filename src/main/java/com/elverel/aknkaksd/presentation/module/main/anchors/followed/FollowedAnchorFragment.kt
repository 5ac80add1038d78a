/*
 * Shows followed anchors as a single-column paged list by giving its Hilt base fragment a shared
 * anchor adapter and a linear layout. Once the view exists, it attaches the adapter and shows a
 * shortcut that asks the index screen to open the hot tab.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.followed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FollowedAnchorBinding
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AnchorItem
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AnchorAdapter
import com.elverel.aknkaksd.presentation.module.main.index.IndexViewModel
import com.elverel.aknkaksd.util.attachAdapter
import com.elverel.aknkaksd.util.setDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FollowedAnchorFragment : HiltFollowedAnchorFragment<FollowedAnchorViewModel.Event>() {

    /**
     * Scoped to the activity, so this view model outlives the fragment's view and is shared with
     * any other fragment of that activity requesting it.
     */
    private val viewModelDelegate: FollowedAnchorViewModel by activityViewModels()
    override val viewModel: FollowedAnchorViewModel
        get() = viewModelDelegate

    override fun createAdapter(): PagingDataAdapter<AnchorItem, RecyclerView.ViewHolder> =
        AnchorAdapter(
            sourceFactory = sourceFactory,
            analytics = analytics,
            onAnchorClick = ::onAnchorClick,
            onBannerAdClick = ::onBannerAdClick,
        )

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(requireContext())

    /**
     * False to match the single-column LinearLayoutManager above.
     */
    override val isGridMode: Boolean get() = false

    override fun onEvent(event: FollowedAnchorViewModel.Event) = Unit

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the launched work is cancelled with the view; a null
        // adapter or binding attaches nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter?.let { binding?.anchorContainer?.attachAdapter(it, this@FollowedAnchorFragment) }
        }

        // The other anchor lists share this layout; only this one offers the way to the hot tab.
        requireBinding().followedAnchorTvViewHot.isVisible = true
        requireBinding().followedAnchorTvViewHot.setDebouncedClick {
            // The tab switch is handled by the index view model, not by this fragment.
            indexViewModel.sendAction(IndexViewModel.Event.NAVIGATE_HOT)
        }
    }
}
