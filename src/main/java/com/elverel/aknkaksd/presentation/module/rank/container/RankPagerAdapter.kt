/*
 * Builds the pager's pages: each page is a RankFragment made from the shared root position and
 * that page's own index.
 */
package com.elverel.aknkaksd.presentation.module.rank.container

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elverel.aknkaksd.presentation.module.rank.RankFragment

class RankPagerAdapter(
    fragment: RankListFragment,
    val rootPosition: Int,
    val tabCount: Int
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return RankFragment.newInstance(rootPosition, position)
    }

    /**
     * The page count is fixed when the adapter is built, so a changed tab count needs a new
     * adapter.
     */
    override fun getItemCount(): Int = tabCount
}
