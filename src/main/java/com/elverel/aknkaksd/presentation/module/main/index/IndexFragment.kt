package com.elverel.aknkaksd.presentation.module.main.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding.FragmentIndexBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.ui.main.MainViewModel
import com.elverel.aknkaksd.util.collectFlow
import com.elverel.aknkaksd.util.navigateSafely
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/** Lobby: one page per anchor section the config switches on, the All / Hot / Vegan filter of the lists, and the user search. */
@AndroidEntryPoint
class IndexFragment : HiltBaseAnchorFragment<FragmentIndexBinding, IndexViewModel.Event>() {

    /** Activity scoped: the anchor lists read the same filter and send NAVIGATE_HOT here. */
    override val viewModel: IndexViewModel by activityViewModels()

    private var pagerAdapter: AnchorPagerAdapter? = null

    /** The home screen's: its game-centre URL tells whether the game centre is open to this user. */
    private val mainViewModel: MainViewModel by viewModels({ requireParentFragment() })

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentIndexBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = requireBinding()
        val adapter = AnchorPagerAdapter(this).also { pagerAdapter = it }
        views.indexViewPager.adapter = adapter
        TabLayoutMediator(views.indexTabLayout, views.indexViewPager) { tab, position ->
            tab.setText(adapter.anchors[position].titleRes)
        }.attach()
        viewModel.anchorList.observe(viewLifecycleOwner) { sections ->
            adapter.submitList(sections)
            views.indexViewPager.setCurrentItem(viewModel.tabIndex.coerceIn(0, maxOf(sections.size - 1, 0)), false)
        }
        views.indexViewPager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.tabIndex = position
                viewModel.selectedTab.value = position
            }
        })
        // The Casino tab shows when the game centre is open to the user (and the lobby config has it).
        collectFlow(mainViewModel.gameCenterUrl) { viewModel.gcEnabled.value = !it?.url.isNullOrEmpty() }
        views.indexSearch.setOnClickListener { findNavController().navigateSafely(AppResources.ViewIds.actionToSearch) }
        IndexViewModel.MainFilter.values().forEach { filter ->
            views.indexFilterGroup.addView(RadioButton(requireContext()).apply {
                id = View.generateViewId()
                text = filter.name
                isChecked = filter == (viewModel.filter.value ?: IndexViewModel.MainFilter.Hot)
                setOnClickListener { viewModel.filter.value = filter }
            })
        }
    }

    override fun onEvent(event: IndexViewModel.Event) {
        when (event) {
            IndexViewModel.Event.NAVIGATE_HOT -> {
                val hot = pagerAdapter?.anchors?.indexOf(HotAnchorSection.INSTANCE) ?: -1
                if (hot >= 0) binding?.indexViewPager?.currentItem = hot
            }
        }
    }

    override fun onDestroyViewCleanup() {
        pagerAdapter = null
    }
}
