/*
 * Shows a paged ranking list in a RecyclerView, with positions one to three mirrored into separate
 * header views and a banner of rankings on top. Paging data from the view model is collected with
 * the lifecycle and submitted to the adapter, and each page update toggles the empty view and
 * rebinds the header. Row taps either open screens through ActivityUtil or follow and unfollow
 * through the view model. Data is refreshed on every resume and on swipe, and refresh errors
 * appear as a toast.
 */
package com.elverel.aknkaksd.presentation.module.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RankBinding
import com.elverel.aknkaksd.data.bean.RankItem
import com.elverel.aknkaksd.data.bean.isGameRank
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.MysteryUtil
import com.elverel.aknkaksd.util.ViewUtils
import com.elverel.aknkaksd.util.collectWithLifecycle
import com.elverel.aknkaksd.util.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RankFragment : RankHiltFragment<RankBinding, RankViewModel.Event>() {

    companion object {

        /**
         * Positions are stored under string keys in the arguments bundle, so any code reading them
         * must use these exact keys.
         */
        fun newInstance(rootPosition: Int, rankListPosition: Int): RankFragment {
            return RankFragment().apply {
                arguments = bundleOf(
                    "root_position" to rootPosition,
                    "rank_list_position" to rankListPosition,
                )
            }
        }
    }

    @Inject
    lateinit var sourceFactory: SourceFactory

    @Inject
    lateinit var mysteryUtil: MysteryUtil

    private lateinit var rankDataAdapter: RankDataAdapter

    override val viewModel: RankViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RankBinding {
        return RankBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the list is requested again each time the
        // fragment returns to the foreground.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // The first callback handles a row's action: game-rank rows open the game rank screen,
        // other rows unfollow when isFollowed is true and follow when it is false or null. The
        // second callback opens the user's page.
        rankDataAdapter = RankDataAdapter(
            sourceFactory,
            3,
            { item ->
                if (item.isGameRank) {
                    ActivityUtil.openGameRank(requireActivity(), localDataManager)
                } else if (item.isFollowed == true) {
                    viewModel.unfollow(item.userId)
                } else {
                    viewModel.follow(item.userId)
                }
            },
            { item ->
                ActivityUtil.openRankUser(requireActivity(), item, mysteryUtil)
            })

        collectWithLifecycle(this, viewModel.pagingData) {
            rankDataAdapter.submitData(it)
        }
        rankDataAdapter.addLoadStateListener(RankFragment.RankLoadStateListener)
        // Toggle the empty view and refresh the top three header entries.
        rankDataAdapter.addOnPagesUpdatedListener {
            binding?.emptyView?.visibility =
                if (rankDataAdapter.snapshot().isEmpty()) View.VISIBLE else View.GONE
            // A null rankPosition counts as 0 and passes the filter, but bindTopRanks matches only
            // exact positions. For positions null, 1, 2 and 5, the filter keeps null, 1 and 2, and
            // the third header slot gets null.
            val topRanks = rankDataAdapter.snapshot().items.filter { (it.rankPosition ?: 0) <= 3 }
            bindTopRanks(topRanks)
        }

        val rankBinding = binding!!
        rankBinding.recyclerView.adapter = rankDataAdapter
        rankBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        ViewUtils.setupSwipeRefresh(rankBinding.swipeRefreshLayout) { rankDataAdapter.refresh() }
        // Observing with viewLifecycleOwner stops updates to the spinner once the view is
        // destroyed.
        viewModel.isRefreshing.observe(viewLifecycleOwner) { rankBinding.swipeRefreshLayout.isRefreshing = it }
        rankBinding.banner.bindRankings(localDataManager.rankConfig.rankings, sourceFactory, analytics) { url, target ->
            ActivityUtil.openUrl(requireActivity(), url, target)
        }
    }

    /**
     * Events from the view model are received but not acted on.
     */
    override fun onEvent(e: RankViewModel.Event) {
    }

    private fun bindTopRanks(topRanks: List<RankItem>) {
        // Each header slot gets null when no loaded item holds its position, which leaves it to
        // bindRankItem to handle a missing entry.
        binding?.rankOne?.let { ViewUtils.bindRankItem(it, topRanks.find { item -> item.rankPosition == 1 }, sourceFactory, mysteryUtil) }
        binding?.rankTwo?.let { ViewUtils.bindRankItem(it, topRanks.find { item -> item.rankPosition == 2 }, sourceFactory, mysteryUtil) }
        binding?.rankThree?.let { ViewUtils.bindRankItem(it, topRanks.find { item -> item.rankPosition == 3 }, sourceFactory, mysteryUtil) }
    }

    /**
     * A stateless singleton, so adding it does not capture the fragment. Only refresh errors show
     * a toast; append and prepend errors are ignored.
     */
    private object RankLoadStateListener : (CombinedLoadStates) -> Unit {
        override operator fun invoke(states: CombinedLoadStates) {
            val refresh = states.refresh
            if (refresh is LoadState.Error) {
                ToastUtils.showToast(refresh.error.message)
            }
        }
    }
}
