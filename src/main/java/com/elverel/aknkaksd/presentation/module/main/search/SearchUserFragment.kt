/*
 * Searches users by a typed query and shows the matches as a paged list. Submitting, by button or
 * by the keyboard's search action, writes the text into the view model's searchQuery. For the life
 * of the view, the fragment collects searchResults into the adapter. A follow tap calls the view
 * model's follow or unfollow with a callback that, when invoked, flips the item's flag and redraws
 * its row.
 */
package com.elverel.aknkaksd.presentation.module.main.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentSearchUserBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Searches users by nickname or id; each result can be followed or unfollowed, and opens its profile. */
@AndroidEntryPoint
class SearchUserFragment : SearchUserHiltFragment<FragmentSearchUserBinding, SearchFragmentStub>() {

    override val viewModel: SearchUserViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSearchUserBinding.inflate(inflater, container, false)

    override fun onEvent(event: SearchFragmentStub) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = requireBinding()
        val adapter = SearchUserAdapter(viewModel.sourceFactory, ::openProfile, ::toggleFollow)
        views.searchUserList.layoutManager = LinearLayoutManager(requireContext())
        views.searchUserList.adapter = adapter
        views.searchUserSubmit.setOnClickListener { search() }
        // Returning true only for the search action consumes it; other editor actions fall through
        // to the default handling.
        views.searchUserInput.setOnEditorActionListener { _, action, _ ->
            (action == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives, so a new
            // query's results replace the old ones.
            viewModel.searchResults.collectLatest { adapter.submitData(it) }
        }
    }

    private fun search() {
        // The query is whatever is in the field, so an empty field sets an empty query.
        viewModel.searchQuery.value = requireBinding().searchUserInput.text.toString()
    }

    private fun openProfile(item: SearchResultWrapper) {
        findNavController().navigate(SearchUserFragmentDirections.actionToUserProfile(item.anchorSummary.id))
    }

    private fun toggleFollow(item: SearchResultWrapper, position: Int) {
        // bindingOrNull covers the view being gone when the callback runs. position is the one
        // captured at the tap.
        val changed = {
            item.isFollowed = !item.isFollowed
            bindingOrNull?.searchUserList?.adapter?.notifyItemChanged(position)
        }
        if (item.isFollowed) viewModel.unfollowUser(item.anchorSummary.id) { changed() }
        else viewModel.followUser(item.anchorSummary.id) { changed() }
    }
}
