/*
 * Shows a user's contributors as a paged list plus a top-three podium. Paging data from
 * ContributorsViewModel feeds a RankDataAdapter, and each page update refreshes the empty view and
 * the three podium slots from the adapter's snapshot. The title and the swipe spinner follow the
 * view model's LiveData.
 */
package com.elverel.aknkaksd.presentation.module.contributors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RankBinding
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.presentation.module.rank.RankDataAdapter
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.MysteryUtil
import com.elverel.aknkaksd.util.ViewUtils
import com.elverel.aknkaksd.util.collectWithLifecycle
import com.example.live.spring.R
import javax.inject.Inject

/** An anchor's contributors as a rank: the three biggest on the podium, all of them in the list. */
class ContributorsFragment : HiltBaseMvvmFragment<RankBinding, ContributorsViewModel.Event>() {

    @Inject lateinit var sourceFactory: SourceFactory
    @Inject lateinit var mysteryUtil: MysteryUtil

    override val viewModel: ContributorsViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = RankBinding.inflate(inflater, container, false)

    override fun onEvent(event: ContributorsViewModel.Event) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = requireBinding()
        // Both click callbacks open the same rank user page.
        val adapter = RankDataAdapter(sourceFactory, 3, { ActivityUtil.openRankUser(requireActivity(), it, mysteryUtil) },
            { ActivityUtil.openRankUser(requireActivity(), it, mysteryUtil) })
        adapter.addOnPagesUpdatedListener {
            val items = adapter.snapshot().items
            b.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            // Slot i shows the item whose rankPosition is i + 1, whatever its place in the list;
            // with only two items loaded, rankThree is bound with null.
            listOf(b.rankOne, b.rankTwo, b.rankThree).forEachIndexed { i, slot ->
                ViewUtils.bindRankItem(slot, items.find { it.rankPosition == i + 1 }, sourceFactory, mysteryUtil)
            }
        }
        b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.recyclerView.adapter = adapter
        // Pulling down calls adapter.refresh, which starts a new paging load.
        ViewUtils.setupSwipeRefresh(b.swipeRefreshLayout) { adapter.refresh() }
        viewModel.isRefreshing.observe(viewLifecycleOwner) { b.swipeRefreshLayout.isRefreshing = it }
        // The title set by the activity is replaced by one naming the owner once the nickname
        // loads.
        viewModel.owner.observe(viewLifecycleOwner) { requireActivity().title = getString(R.string.contributors_of, it) }
        collectWithLifecycle(viewLifecycleOwner, viewModel.pagingData) { adapter.submitData(it) }
    }
}
