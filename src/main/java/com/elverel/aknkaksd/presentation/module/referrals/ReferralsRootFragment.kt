/*
 * Hosts the referrals screen: a toolbar with a back button, a tab strip and a pager with one page
 * per ReferralViewModel.ReferralTab, all inside a swipe-to-refresh layout. A pull to refresh is
 * passed to the visible child page if it implements Refreshable. The view model's loading flow
 * then drives the spinner back on or off. onViewCreated sets up the views before observing
 * loading, so the binding and adapter exist first.
 */
package com.elverel.aknkaksd.presentation.module.referrals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import com.elverel.aknkaksd.util.collectFlow
import com.elverel.aknkaksd.util.doOnRefresh
import com.elverel.aknkaksd.util.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ReferralsRootBinding

@AndroidEntryPoint
class ReferralsRootFragment : HiltReferralsRootFragmentBase<ReferralsRootBinding, ReferralViewModel.Event>() {

    private var swipeRefreshEnabled = false

    /**
     * Backed by swipeRefreshEnabled, which starts false.
     */
    override val isEnabled: Boolean get() = swipeRefreshEnabled

    private val viewModelLazy = viewModels<ReferralViewModel>()
    override val viewModel: ReferralViewModel
        get() = viewModelLazy.value

    private lateinit var pagerAdapter: ReferralTabsAdapter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ReferralsRootBinding =
        ReferralsRootBinding.inflate(inflater, container, false)

    override fun showDialogDelayed() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeRefreshing()
    }

    override fun onEvent(event: ReferralViewModel.Event) {}

    private fun setupViews() {
        // Titles follow the enum's declaration order, so pager position n and tab n both mean the
        // nth ReferralTab; the adapter receives only the count.
        val tabTitles = ReferralViewModel.ReferralTab.values().map { it.title }
        pagerAdapter = ReferralTabsAdapter(this, tabTitles.size)

        val b = requireBinding()
        ImmersiveBarHelper.applyStatusBarPadding(b.toolbar)
        b.viewPager.adapter = pagerAdapter
        // Attached after the pager's adapter is set, since TabLayoutMediator builds its tabs from
        // that adapter and rejects a pager without one.
        TabLayoutMediator(b.tabLayout, b.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Every selection applies the same unselected and selected color pair.
        b.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                b.tabLayout.setTabTextColors(
                    ContextCompat.getColor(requireContext(), R.color.tab_text_unselected),
                    ContextCompat.getColor(requireContext(), R.color.tab_text_selected)
                )
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        b.imgbtnToolbarBack.setSafeClickListener {
            findNavController().navigateUp()
        }

        // The layout reloads nothing itself; with no visible Refreshable child, a pull triggers no
        // refresh.
        b.swipeRefreshLayout.doOnRefresh {
            findVisibleListFragment()?.refresh()
        }
    }

    // The page currently shown by the pager, if it supports refreshing
    private fun findVisibleListFragment(): Refreshable? {
        // With more than one visible child fragment, list order decides which one is used.
        return childFragmentManager.fragments
            .firstOrNull { it.isVisible }
            ?.let { it as? Refreshable }
    }

    private fun observeRefreshing() {
        // The spinner stops only once loading emits false, so each refresh path must clear that
        // flag.
        collectFlow(viewModel.loading) { refreshing ->
            requireBinding().swipeRefreshLayout.isRefreshing = refreshing
        }
    }
}
