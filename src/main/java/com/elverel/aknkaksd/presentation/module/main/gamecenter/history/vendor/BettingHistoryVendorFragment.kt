/*
 * Lists the vendors that have betting history and opens the details screen for a tapped vendor.
 * Once the view exists, it builds the adapter and only then observes the view model's vendors
 * LiveData. That order matters because the observer calls submitList on the lateinit adapter. A
 * tap navigates to the jc destination, passing the view model's history period and the tapped
 * vendor as arguments. This screen does nothing with view-model events.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding.FragmentBettingHistoryVendorBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.ViewUtils
import com.elverel.aknkaksd.util.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BettingHistoryVendorFragment:
    BettingHistoryVendorFragmentBase<FragmentBettingHistoryVendorBinding, BettingHistoryVendorViewModel.Event>() {

    companion object {
        fun newInstance(rootPosition: Int): BettingHistoryVendorFragment {
            return BettingHistoryVendorFragment().apply {
                arguments = bundleOf("root_position" to rootPosition)
            }
        }
    }

    @Inject
    lateinit var sourceFactory: SourceFactory

    private lateinit var adapter: BettingHistoryVendorAdapter

    override val viewModel: BettingHistoryVendorViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBettingHistoryVendorBinding {
        return FragmentBettingHistoryVendorBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeHistory()
    }

    private fun setupRecyclerView() {
        val binding = requireBinding()
        // Hilt injects sourceFactory when the fragment attaches, so it is set by the time the view
        // is created.
        adapter = BettingHistoryVendorAdapter(sourceFactory) { vendor ->
            navigateSafely(
                findNavController(),
                AppResources.ViewIds.jc,
                bundleOf(
                    "history_period" to viewModel.getHistoryPeriod(),
                    "vendor" to vendor,
                )
            )
        }
        binding.recycler.adapter = adapter
        ViewUtils.addSpacing(
            binding.recycler,
            AppResources.ColorRes2.Z1,
            16f,
        )
    }

    private fun observeHistory() {
        viewModel.vendors.observe(viewLifecycleOwner) { data ->
            requireBinding().tvEmpty.isVisible = data.isNullOrEmpty()
            data ?: return@observe
            adapter.submitList(data)
        }
    }

    override fun onEvent(e: BettingHistoryVendorViewModel.Event) = Unit
}
