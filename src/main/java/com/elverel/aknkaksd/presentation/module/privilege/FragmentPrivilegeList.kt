/*
 * Shows a dialog with a paged list of privilege cards, with swipe-to-refresh and a back button.
 * `onViewCreated` calls `setupViews` after the base class runs. `setupViews` builds the adapter,
 * feeds it the view model's paging flow, and ties the refresh spinner to the view model's
 * `loading4` LiveData. A delete click calls `addPrivilege` with -1. The view model's
 * `SuccessEvent` then reaches `onEvent`, which reloads the list.
 */
package com.elverel.aknkaksd.presentation.module.privilege

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.PrivilegeListBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.module.main.profile.UserProfileFragment
import com.elverel.aknkaksd.util.MysteryUtil
import com.elverel.aknkaksd.util.onDebouncedClick
import com.elverel.aknkaksd.util.onRefresh
import com.elverel.aknkaksd.util.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FragmentPrivilegeList :
    BaseHiltDialogFragment<PrivilegeListBinding, PrivilegeListViewModel.UiEvent>() {

    @Inject
    lateinit var sourceFactory: SourceFactory

    @Inject
    lateinit var localDataManager: LocalDataManager

    @Inject
    lateinit var mysteryUtil: MysteryUtil

    /**
     * Assigned only in `setupViews`, so `onEvent` and the adapter callbacks depend on the view
     * having been created first.
     */
    private lateinit var privilegeListAdapter: PrivilegeAdapter

    override val uiState: PrivilegeListViewModel by viewModels()


    private fun setupViews() {
        // `onRefreshTrigger` redraws one row with a payload, so `onBindViewHolder` receives it and
        // can do a partial bind instead of a full rebind.
        privilegeListAdapter = PrivilegeAdapter(
            sourceFactory,
            localDataManager,
            onItemClick = { card ->
                UserProfileFragment.navigate(requireActivity(), card.uid.toString())
            },
            onDeleteClick = { groupCard -> uiState.addPrivilege(groupCard, -1) },
            onRefreshTrigger = { position ->
               privilegeListAdapter.notifyItemChanged(position,"payload")
            }
        )

        viewBinding.run {

            lifecycleScope.launch {
                // `collectLatest` cancels a pending `submitData` when newer `PagingData` arrives,
                // so only the latest generation is shown.
                uiState.pagingData.collectLatest {
                    privilegeListAdapter.submitData(it)
                }
            }

            privilegeListAdapter.addLoadStateListener {
                // Only failures of the refresh load are toasted; append and prepend errors pass
                // silently, and the message may be null.
                if (it.refresh is LoadState.Error) {
                    val error = (it.refresh as LoadState.Error).error.message
                    ToastUtils.showError(error)
                }
            }

            recyclerView.adapter = privilegeListAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            // A swipe re-runs the paging source, but the spinner follows `loading4` rather than
            // the adapter's own load state.
            swipeRefreshLayout.onRefresh { privilegeListAdapter.refresh() }

            uiState.loading4.observe(viewLifecycleOwner) {
                swipeRefreshLayout.isRefreshing = it
            }

            //Toolbar的回退按钮
            imgbtnToolbarBack.onDebouncedClick {
                // Dismisses even after the host's state has been saved, where plain `dismiss`
                // would throw.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onEvent(e: PrivilegeListViewModel.UiEvent) {
        // Only `SuccessEvent` has an effect; every other event is ignored.
        when (e) {
             is PrivilegeListViewModel.SuccessEvent ->privilegeListAdapter.refresh()
            else ->{}
        }
    }


    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): PrivilegeListBinding {
        // `false` leaves attaching the view to the fragment framework.
        return PrivilegeListBinding.inflate(inflater, container, false)
    }

    /**
     * On view created.
     *
     * @param view               The view.
     * @param savedInstanceState The saved instance state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Gets theme.
     *
     */
    override fun getTheme(): Int {
        // Supplies the dialog style used when the dialog is created.
        return AppResources.DialogThemeRes.privilegeListTheme
    }

}
