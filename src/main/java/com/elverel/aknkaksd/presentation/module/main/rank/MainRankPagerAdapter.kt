/*
 * Supplies ViewPager2 pages for MainRankFragment. The page count is fixed at construction, and
 * each page is a new RankListFragment built from its position.
 */
package com.elverel.aknkaksd.presentation.module.main.rank

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elverel.aknkaksd.presentation.module.rank.container.RankListFragment

class MainRankPagerAdapter(
    val fragment: MainRankFragment,
    val pageCount: Int
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment =
        RankListFragment.newInstance(position)
}
