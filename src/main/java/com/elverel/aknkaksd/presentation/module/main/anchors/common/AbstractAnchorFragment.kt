/*
 * Base fragment that shows a paged list of anchor items in a RecyclerView, with swipe and
 * pull-to-refresh. onViewCreated first builds the adapter and layout manager, then starts
 * collecting the subclass view model's pages into that adapter and copies the activity-scoped
 * filter into the view model. onDestroyView saves the last visible position in viewModel2.index,
 * and the next setupViews scrolls back to it. Clicking an anchor stores the loaded anchors' ids
 * and then opens the player. Subclasses supply isGridMode and may override the adapter, the layout
 * manager and the RTC click handling.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FollowedAnchorBinding
import com.elverel.aknkaksd.data.AnchorIdEncoder
import com.elverel.aknkaksd.data.bean.UrlTarget
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragment
import com.elverel.aknkaksd.presentation.module.main.index.IndexViewModel
import com.elverel.aknkaksd.presentation.module.main.index.toDistrictType
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import com.elverel.aknkaksd.util.RefreshViewHelper
import com.elverel.aknkaksd.util.collectInView
import com.elverel.aknkaksd.util.doOnRefresh
import com.elverel.aknkaksd.util.openUrl
import com.elverel.aknkaksd.util.setOverScroll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import javax.inject.Inject

abstract class AbstractAnchorFragment<Event> : BaseMvvmFragment<FollowedAnchorBinding, Event>() {

    @Inject
    lateinit var sourceFactory: SourceFactory

    protected var adapter: PagingDataAdapter<AnchorItem, RecyclerView.ViewHolder>? = null

    private var pagingJob: Job? = null

    @Suppress("UNCHECKED_CAST")
    open val viewModel2: AbstractAnchorViewModel<Event> get() = viewModel as AbstractAnchorViewModel<Event>

    val indexViewModel: IndexViewModel by activityViewModels()

    abstract val isGridMode: Boolean

    private fun observeViewModel() {
        // The job is kept so onDestroyViewCleanup can cancel it, and submitData is a suspend call
        // that runs on the main dispatcher here.
        pagingJob = collectInView(viewModel2.pages) { pagingData ->
            withContext(Dispatchers.Main) {
                adapter?.submitData(pagingData)
            }
        }

        indexViewModel.filter.observe(viewLifecycleOwner) {
            // Each filter value from the activity-scoped IndexViewModel is copied into this
            // fragment's mainFilter, whose ordinal onAnchorClick passes to the player.
            viewModel2.mainFilter.value = it
        }
    }

    private fun setupViews() {
        adapter = createAdapter()

        with(requireBinding()) {

            recommendAnchorRecycler.apply {
                setOverScroll()
                layoutManager = createLayoutManager()
                // The label is needed because inside apply a bare adapter would mean the
                // RecyclerView's own property.
                adapter = this@AbstractAnchorFragment.adapter
            }

            swipeRefreshLayout.doOnRefresh {
                adapter?.refresh()
            }

            val pullToRefresh = RefreshViewHelper.attachPullToRefresh(swipeRefreshLayout, recommendAnchorRecycler) {
                adapter?.refresh()
            }

            viewModel2.refreshState.observe(viewLifecycleOwner) {
                swipeRefreshLayout.isRefreshing = it
                pullToRefresh(errorView, emptyView)
            }

            // Restore the saved scroll position once the list has been laid out
            recommendAnchorRecycler.postDelayed({
                recommendAnchorRecycler.layoutManager?.scrollToPosition(viewModel2.index)
            }, 100L)
        }
    }

    override fun onDestroyViewCleanup() {
        with(viewModel2) {
            mainFilter.removeObservers(viewLifecycleOwner)
            refreshState.removeObservers(viewLifecycleOwner)
            indexViewModel.filter.removeObservers(viewLifecycleOwner)
        }

        // Nulling the adapter makes later span lookups and clicks skip their adapter calls through
        // the safe calls, and cancelling the job stops submissions into a destroyed view.
        adapter = null
        pagingJob?.cancel()
    }

    open fun createAdapter(): PagingDataAdapter<AnchorItem, RecyclerView.ViewHolder> = AnchorAdapter(
        sourceFactory,
        isGridMode,
        analytics,
        ::onAnchorClick,
        ::onBannerAdClick,
        ::onRtcClick
    )

    open fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(
        requireContext(),
        if (isGridMode) 3 else 2
    ).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // View types 10 and 13 take a single span, everything else spans the full row
            override fun getSpanSize(position: Int): Int = when (adapter?.getItemViewType(position)) {
                10, 13 -> 1
                else -> spanCount
            }
        }
    }

    protected fun onAnchorClick(item: AnchorItem.AnchorContentItem) {
        // Only items already loaded into the snapshot are saved, and only the summaries of content
        // items; an empty snapshot skips the save.
        adapter?.snapshot().takeIf { it?.isNotEmpty() == true }
            ?.filterIsInstance<AnchorItem.AnchorContentItem>()
            ?.map { it.summary }
            ?.let {
                AnchorIdEncoder.saveAnchorIds(viewModel2.anchorType.toDistrictType(), it, true)
            }
        PlayerActivity.start(
            requireActivity(),
            item.summary,
            viewModel2.anchorType.toDistrictType(),
            viewModel2.mainFilter.value?.ordinal ?: 0
        )
    }

    protected fun onBannerAdClick(url: String, target: UrlTarget?) {
        requireActivity().openUrl(url, target)
    }

    /**
     * Does nothing by default, so subclasses that show RTC items override it.
     */
    protected open fun onRtcClick(contentItem: AnchorItem.RtcContentItem) {

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FollowedAnchorBinding =
        FollowedAnchorBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        // Stays 0 when there is no binding or the layout manager is neither grid nor linear.
        var lastVisiblePosition = 0
        binding?.let {
            val layoutManager = it.recommendAnchorRecycler.layoutManager

            if (layoutManager != null) {
                when (layoutManager) {
                    is GridLayoutManager -> {
                        lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    }
                    is LinearLayoutManager -> {
                        lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    }
                }
            }
        }
        // Stored on the view model, which outlives the view, so the next setupViews can scroll
        // this item back into view.
        viewModel2.index = lastVisiblePosition
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are set up first so the adapter exists before pages start arriving; otherwise
        // the first submissions would be skipped.
        setupViews()
        observeViewModel()
    }
}
