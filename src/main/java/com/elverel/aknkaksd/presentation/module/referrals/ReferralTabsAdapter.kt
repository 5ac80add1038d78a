/*
 * Supplies ViewPager2 with a new fragment for each tab, mapping each position to the ReferralTab
 * constant at the same index.
 */
package com.elverel.aknkaksd.presentation.module.referrals

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ReferralTabsAdapter(val fragment: ReferralsRootFragment, val count: Int) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = count

    override fun createFragment(position: Int): Fragment {
        // count must not exceed the number of ReferralTab values, or values()[position] throws;
        // the enum order sets the tab order.
        return when (ReferralViewModel.ReferralTab.values()[position]) {
            ReferralViewModel.ReferralTab.Promotions -> {
                ReferralsOverviewFragment()
            }

            ReferralViewModel.ReferralTab.Membership -> {
                ReferralsFragment()
            }

            ReferralViewModel.ReferralTab.History -> {
                //历史
                HistoryFragment()
            }
        }
    }

}
