/*
 * Shows a paged list of referrals, with a digits-only search box and an empty-state image. The
 * list adapter is built from the view model's source factory, and tapping a row opens that user's
 * profile. Setting up the views wires three things: a load-state listener on the adapter,
 * search-box events that post the trimmed text to the view model's query, and collection of the
 * view model's paging flow into the adapter. The listener is stored when the view is created and
 * removed again when the view is destroyed.
 */
package com.elverel.aknkaksd.presentation.module.referrals

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.elverel.aknkaksd.presentation.module.main.profile.UserProfileFragment
import com.elverel.aknkaksd.util.addDivider
import com.elverel.aknkaksd.util.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ReferralsBinding
import extensions.hideKeyboard
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.resources.ResourceIds

/**
 * 推荐列表界面
 */
@AndroidEntryPoint
class ReferralsFragment : HiltReferralTabFragment<ReferralsBinding>() {

    /**
     * Built on first use, so the adapter belongs to the fragment instance rather than to one view;
     * a row click passes the profile id as a string.
     */
    private val adapter: ReferralListAdapter by lazy {
        ReferralListAdapter(viewModel.sourceFactory) { profile ->
            UserProfileFragment.openProfile(requireActivity(), profile.id.toString())
        }
    }

    /**
     * Holds the exact listener instance so onDestroyView can remove it; without it, each view
     * recreation would add another listener to the same adapter.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() = with(binding) {
        // Only refresh errors are toasted, while append or prepend errors pass silently; the empty
        // image shows whenever the adapter has zero items, including before the first page
        // arrives.
        val listener: (CombinedLoadStates) -> Unit = {
            when (val state = it.refresh) {
                is LoadState.Error -> ToastUtils.show(state.error.message)
                else -> Unit
            }
            ivEmpty.isVisible = adapter.itemCount == 0
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)

        rcvReferrals.run {
            adapter = this@ReferralsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            // Returning false leaves the touch to the RecyclerView, so scrolling still works while
            // the keyboard is dismissed.
            setOnTouchListener { v, _ ->
                v.hideKeyboard()
                false
            }
            addDivider(this, ResourceIds.BoolIds.DIVIDER, 5f)
        }

        svQuery.run {
            inputType = InputType.TYPE_CLASS_NUMBER
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Reads the box's current text rather than the query argument; returning false
                    // keeps SearchView's default submit handling.
                    viewModel.query.postValue(svQuery.query.toString().trim())
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every keystroke updates the query, so "12 " and "12" post the same value.
                    viewModel.query.postValue(newText.trim())
                    return true
                }

            })
            setOnCloseListener {
                // An empty query is posted on close; returning false lets SearchView also run its
                // own close behaviour.
                viewModel.query.postValue("")
                svQuery.hideKeyboard()
                false
            }
        }
    }

    override fun refresh() {
        adapter.refresh()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ReferralsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        collectPagingData()
    }

    override fun onDestroyView() {
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    private fun collectPagingData() {
        lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so only
            // the latest result set fills the list.
            viewModel.pagingFlow.collectLatest { data -> adapter.submitData(data) }
        }
    }
}
