/*
 * Feeds a ViewPager2 from a list of AnchorTab entries. submitList replaces the whole list and
 * rebinds, each page fragment comes from its tab, and item ids come from tab hash codes.
 */
package com.elverel.aknkaksd.presentation.module.main.index

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AnchorPagerAdapter(fragment: IndexFragment) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    var anchors: List<AnchorTab> = emptyList()

    fun submitList(anchors: List<AnchorTab>) {
        this.anchors = anchors
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment = anchors[position].createFragment()

    override fun getItemCount(): Int = anchors.size

    /**
     * Ids must agree with the check in containsItem, so that pages kept across a list swap are
     * matched to their tabs.
     */
    override fun getItemId(position: Int): Long = anchors[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
        anchors.any { it.hashCode().toLong() == itemId }
}
