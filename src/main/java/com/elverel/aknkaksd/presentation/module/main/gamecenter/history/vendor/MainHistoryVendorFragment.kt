/*
 * Builds a history screen with a toolbar whose back button navigates up, above a ViewPager2 of
 * three BettingHistoryVendorFragment pages, one per tab. TabLayoutMediator labels each tab from
 * the pager adapter's titles list, so titles drives both the page count and the tab text. Views
 * are set up after super.onViewCreated returns, once the binding exists.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import com.elverel.aknkaksd.util.ContextUtils.dpToPx
import com.elverel.aknkaksd.util.setSafeClick
import dagger.hilt.android.AndroidEntryPoint
import databinding.MainHistoryVendorBinding

@AndroidEntryPoint
class MainHistoryVendorFragment : MainHistoryVendorFragmentBase<MainHistoryVendorBinding, MainHistoryVendorViewModel.Event>() {

    override val viewModel: MainHistoryVendorViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MainHistoryVendorBinding {
        return MainHistoryVendorBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    // This screen emits no events.
    override fun onEvent(e: MainHistoryVendorViewModel.Event) {
    }

    private fun setupViews() {
        val ctx = requireContext()
        ImmersiveBarHelper.applyStatusBarPadding(binding.toolbar)
        binding.ivToolbarBack.setSafeClick { findNavController().navigateUp() }

        val adapter = VendorPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // With three pages, a limit of 2 keeps every page alive whichever one is selected.
        binding.viewPager.offscreenPageLimit = 2

        val margin16 = dpToPx(ctx, 16)

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(adapter.titles[position])
        }.attach()

        // Same horizontal margin on both sides of every tab view.
        for (i in 0 until binding.tabLayout.tabCount) {
            // This runs after attach(), which creates the tabs. The TabLayout's first child is
            // taken as the container of the tab views, indexed like the tabs.
            val tabView = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            val lp = tabView.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(margin16, 0, margin16, 0)
            tabView.requestLayout()
        }
    }

    class VendorPagerAdapter(fragment: MainHistoryVendorFragment) :
        FragmentStateAdapter(fragment) {

        val titles = listOf(
            R.string.vendor_history_tab_first,
            R.string.vendor_history_tab_second,
            R.string.vendor_history_tab_third,
        )

        override fun getItemCount(): Int = titles.size

        /**
         * The page position is passed to newInstance, so page 0 matches the first title, page 1
         * the second and page 2 the third.
         */
        override fun createFragment(position: Int): Fragment {
            return BettingHistoryVendorFragment.newInstance(position)
        }
    }
}
