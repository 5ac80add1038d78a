/*
 * Supplies ViewPager2 with one page per top-up method. Page 0 is always the agents page. Every
 * later page is a methods page built from that position's method. The page count follows the list
 * last passed to submitList.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.main

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elverel.aknkaksd.data.bean.TopupMethod
import com.elverel.aknkaksd.presentation.module.main.topup.agents.TopupAgentsFragment
import com.elverel.aknkaksd.presentation.module.main.topup.methods.TopupMethodsFragment

/**
 * The fragment's viewLifecycleOwner is only available while its view exists, so the adapter must
 * be built after the view is created.
 */
class TopupMethodAdapter(
    fragment: TopupMainFragment,
    private val isOnMain: Boolean
) : FragmentStateAdapter(
    fragment.childFragmentManager,
    fragment.viewLifecycleOwner.lifecycle
) {

    /**
     * Index i matches page i, so the code never reads the entry at index 0.
     */
    var methods: List<TopupMethod> = emptyList()

    fun submitList(methods: List<TopupMethod>) {
        // Lists compare by their elements, so resubmitting an equal list skips the full refresh.
        if (this.methods != methods) {
            this.methods = methods
            notifyDataSetChanged()
        }
    }

    override fun createFragment(position: Int): Fragment =
        if (position == 0) {
            // The first item is the channel of topup by agent!
            TopupAgentsFragment()
        } else {
            TopupMethodsFragment().apply {
                // Every methods page receives the same isOnMain flag along with its own code and
                // name.
                arguments = bundleOf(
                    "is_on_main" to isOnMain,
                    "method_code" to methods[position].code,
                    "method_name" to methods[position].name
                )
            }
        }

    override fun getItemCount(): Int = methods.size
}
