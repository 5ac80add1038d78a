/*
 * Lists the blocked users with BlacklistedUserAdapter, fed by BlacklistViewModel.users, and shows
 * an empty view when no one is blocked. A click on a row's item goes straight to the view model's
 * remove, with no confirmation step.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentBlacklistBinding
import dagger.hilt.android.AndroidEntryPoint

/** The users I blocked, each with a button that unblocks them. */
@AndroidEntryPoint
class BlacklistFragment : HiltMvvmFragment<FragmentBlacklistBinding, SettingsAction>() {

    override val viewModel: BlacklistViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBlacklistBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = requireBinding()
        val adapter = BlacklistedUserAdapter(viewModel.sourceFactory).apply { onItemClick = viewModel::remove }
        views.blacklistList.layoutManager = LinearLayoutManager(requireContext())
        views.blacklistList.adapter = adapter
        // submitList diffs the new list against the old one with the adapter's callback.
        viewModel.users.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // The empty view appears only after the first list arrives, since users starts unset.
            views.blacklistEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onEvent(event: SettingsAction) = Unit
}
