/*
 * Shows the view model's withdrawHistory as a vertical list with dividers, plus an empty-state
 * image when the list is empty. onViewCreated attaches the list first, then requests a load and
 * starts observing. Each emission updates both the empty image and the adapter.
 */
package com.elverel.aknkaksd.presentation.module.referrals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.elverel.aknkaksd.util.setupDivider
import common.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ListHeaderBinding

@AndroidEntryPoint
class HistoryFragment : Hilt_ReferralTabFragment<ListHeaderBinding>() {
    /**
     * Lazy, so one adapter lives as long as the fragment and is reattached to each newly created
     * view.
     */
    private val adapter by lazy { WithdrawHistoryAdapter() }

    override fun refresh() { viewModel.loadHistory() }

    private fun observeViewModel() {
        // A load is requested on every view creation, before the observer is attached.
        refresh()
        // Tied to the view lifecycle, so the observer is removed with the view and never touches a
        // destroyed binding.
        viewModel.withdrawHistory.observe(viewLifecycleOwner) { data ->
            requireBinding().ivEmpty.isVisible = data.isEmpty()
            adapter.submitList(data)
        }
    }

    private fun setupRecyclerView() {
        val r = requireBinding().recyclerView
        r.adapter = adapter
        r.layoutManager = LinearLayoutManager(requireContext())
        r.setupDivider(R.color.divider, 5f)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ListHeaderBinding {
        return ListHeaderBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
    }
}
