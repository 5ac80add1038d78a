/*
 * Shows one betting category's history: a toolbar with back navigation, the vendor's bet and net
 * totals, and a paged list with dividers. The view model supplies the vendor and the paging
 * stream. setupViews must run before observeData because the collectors use the adapter it
 * creates. Events from the view model are received but not acted on.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import databinding.FragmentBettingCategoryBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import com.elverel.aknkaksd.util.addDivider
import com.elverel.aknkaksd.util.setDebouncedClick
import com.elverel.aknkaksd.util.showEmptyState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BettingCategoryFragment :
    HiltMvvmFragment<FragmentBettingCategoryBinding, BettingHistoryDetailsViewModel.Event>() {

    @Inject
    lateinit var sourceFactory: SourceFactory

    private lateinit var adapter: BettingHistoryDetailsAdapter
    override val viewModel: BettingHistoryDetailsViewModel by viewModels()


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentBettingCategoryBinding.inflate(layoutInflater, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeData()
    }

    private fun setupViews() {
        val binding = requireBinding()
        ImmersiveBarHelper.applyStatusBarPadding(binding.toolbar)

        binding.ivToolbarBack.setDebouncedClick {
            findNavController().navigateUp()
        }

        adapter = BettingHistoryDetailsAdapter()
        binding.recycler.adapter = adapter
        binding.recycler.addDivider(AppResources.ColorRes.DIVIDER_COLOR)

        // Totals are read once at view creation and are not observed, so later changes to the
        // vendor are not shown.
        val vendor = viewModel.vendor
        binding.tvBetAmount.text = vendor.betAmount.toString()
        binding.tvNetAmount.text = vendor.netAmount.toString()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // collectLatest drops an unfinished submit for older paging data when newer data
            // arrives.
            viewModel.pagingData.collectLatest {
                adapter.submitData(it)
            }
        }

        // This needs its own coroutine because the collector above never completes, so code placed
        // after it in the same coroutine would never run.
        lifecycleScope.launch {
            requireBinding().tvEmpty.showEmptyState(adapter, this@BettingCategoryFragment)
        }
    }

    /**
     * Events are intentionally ignored here.
     */
    override fun onEvent(e: BettingHistoryDetailsViewModel.Event) {

    }

}
