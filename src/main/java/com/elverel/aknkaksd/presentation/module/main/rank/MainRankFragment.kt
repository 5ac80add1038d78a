/*
 * Shows rank pages in a ViewPager2 under a TabLayout, with a view model shared with the host
 * activity. Once the view exists, it sizes a pager adapter to the view model's tab titles. It then
 * links tabs to pages through TabLayoutMediator so each tab shows its title, and recolors tab text
 * when a tab is selected. Events from the view model are ignored.
 */
package com.elverel.aknkaksd.presentation.module.main.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.ui.binding.FragmentMainRankBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elverel.aknkaksd.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainRankFragment : HiltRankFragment<FragmentMainRankBinding, MainRankViewModel.Event>() {
    /**
     * Scoped to the host activity, so this state is shared with other fragments of the same
     * activity.
     */
    override val viewModel: MainRankViewModel by activityViewModels()

    lateinit var adapter: MainRankPagerAdapter

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentMainRankBinding = FragmentMainRankBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
    }

    override fun onEvent(e: MainRankViewModel.Event) {
    }

    private fun setupTabs() = with(viewModel) {
        val tabs = getTabTitles()

        // The page count equals the title count, so the position used in bindTabTitle always stays
        // inside the titles array.
        adapter = MainRankPagerAdapter(this@MainRankFragment, tabs.size)
        val binding = requireBinding()
        // The adapter has to be set before attach below, because TabLayoutMediator.attach throws
        // if the ViewPager2 has no adapter.
        binding.viewPager.adapter = adapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            bindTabTitle(tabs, tab, position)
        }.attach()

        val tabLayout = binding.tabLayout
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Read once when the listener is made, so later changes in the view model are not seen
            // here.
            private val selectedIndex = getSelectedTabIndex()

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The first argument colors every unselected tab. It becomes the highlight color
                // only while the chosen tab sits at the stored index. For example, with stored
                // index 1, selecting tab 1 highlights all the other tabs, and selecting tab 2
                // returns them to the normal color.
                tabLayout.setTabTextColors(
                    ContextCompat.getColor(
                        requireContext(),
                        if (tab?.position == selectedIndex) R.color.rank_tab_text_highlight else R.color.rank_tab_text_normal
                    ),
                    ContextCompat.getColor(requireContext(), R.color.rank_tab_text_selected)
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun bindTabTitle(tabs: Array<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = tabs[position]
    }
}
