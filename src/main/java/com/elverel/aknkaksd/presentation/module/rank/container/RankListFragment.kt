package com.elverel.aknkaksd.presentation.module.rank.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.elverel.aknkaksd.util.ContextUtils
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentRankListBinding

/**
 * Fragment that displays a ViewPager for different rank types.
 * This fragment sets up the ViewPager with a tab layout and handles the initialization
 * of the ViewPager adapter and UI elements.
 */
@AndroidEntryPoint
class RankListFragment : RankListHiltFragment<FragmentRankListBinding, RankListViewModel.Event>() {

    /**
     * The ViewModel associated with this fragment, retrieved via Hilt.
     */
    override val viewModel: RankListViewModel by viewModels()

    /**
     * Initializes the ViewPager, TabLayout, and background settings
     * based on the current ranking type.
     */
    private fun setupPager() {
        val binding = requireBinding()
        binding.rankContainer.setBackgroundResource(viewModel.backgroundRes)

        // The background and decor show only on the game-rank root position; both views use the
        // same check.
        binding.bgGameRank.isVisible = viewModel.rootPosition == viewModel.gameRankPosition
        binding.ivGameRankDecor.isVisible = viewModel.rootPosition == viewModel.gameRankPosition

        binding.viewPager.adapter = RankPagerAdapter(
            this,
            viewModel.rootPosition,
            viewModel.tabTitles.size
        )

        // Swiping is off, so pages change only through tab taps.
        binding.viewPager.isUserInputEnabled = false

        // 16 dp converted to pixels, used as the left and right margin on each tab.
        val marginLP = ContextUtils.dpToPx(requireContext(), 16)

        // The mediator calls tabTitles[position] for every page, so tabTitles must hold at least
        // as many entries as the adapter's item count.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(viewModel.tabTitles[position])
        }.attach()

        // Apply the horizontal margin to every tab view
        for (i in 0 until binding.tabLayout.tabCount) {
            // Tab views live in the first child of TabLayout; this loop finds them only after
            // attach() has created one tab per page.
            val tabView = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            (tabView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(marginLP, 0, marginLP, 0)
            tabView.requestLayout()
        }
    }

    /**
     * Inflates the layout for this fragment.
     *
     * @param inflater The LayoutInflater object.
     * @param container The parent ViewGroup to attach the binding's root view.
     * @return The inflated [FragmentRankListBinding].
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRankListBinding =
        FragmentRankListBinding.inflate(inflater, container, false)

    /**
     * Called immediately after onCreateView has returned.
     * This method initializes the ViewPager setup.
     *
     * @param view The root view of the fragment's layout.
     * @param savedInstanceState The previously saved instance state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupPager calls requireBinding, so it must run only after the view exists.
        setupPager()
    }

    /**
     * Handles events from the ViewModel; no events are handled here.
     *
     * @param e The event emitted by the ViewModel.
     */
    override fun onEvent(e: RankListViewModel.Event) {
    }

    companion object {

        /**
         * Factory method to create a new instance of RankListFragment.
         *
         * @param rootPosition The root position used to configure the ViewPager adapter.
         * @return A new instance of [RankListFragment].
         */
        fun newInstance(rootPosition: Int): RankListFragment = RankListFragment().apply {
            // Arguments survive fragment recreation, unlike constructor parameters.
            arguments = bundleOf(
                "root_position" to rootPosition
            )
        }
    }
}
