/*
 * Shows a paged list of withdrawal records and lets the user run an operation on a row. The
 * adapter's row callback passes the item and the chosen operation to the view model. The view
 * model's paging data is streamed into that adapter. When the view model reports a successful
 * operation as an event, the fragment finds that item in the adapter's current snapshot, rewrites
 * its status fields locally and redraws only that row instead of reloading the pages.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.binding.RecyclerListBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.domain.usecase.gamecenter.WithdrawOperation
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import com.elverel.aknkaksd.util.addDivider
import com.elverel.aknkaksd.util.observeEmptyState
import com.elverel.aknkaksd.util.setOnThrottledClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WithdrawHistoryFragment :
    HiltBaseMvvmFragment<RecyclerListBinding, WithdrawHistoryViewModel.UiEvent>() {

    lateinit var adapter: WithdrawHistoryAdapter
    override val viewModel: WithdrawHistoryViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = RecyclerListBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupViews assigns the lateinit adapter that observeState then submits
        // data into, and using it earlier would throw.
        setupViews()
        observeState()
    }

    private fun setupViews() {
        with(binding) {
            ImmersiveBarHelper.applyStatusBarPadding(toolbar)

            backButton.setOnThrottledClickListener {
                findNavController().navigateUp()
            }

            adapter = WithdrawHistoryAdapter { item, operation ->
                viewModel.performOperation(item, operation)
            }

            list.adapter = adapter

            list.addDivider(AppResources.ColorRes.dividerColor, 4f)
        }
    }

    private fun observeState() {
        // Collection is tied to the view lifecycle, so it is cancelled when the view is destroyed
        // and launched again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so only
            // the latest generation is applied.
            viewModel.pagingData.collectLatest {
                adapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            binding.emptyText.observeEmptyState(adapter, this@WithdrawHistoryFragment)
        }
    }

    override fun onEvent(event: WithdrawHistoryViewModel.UiEvent) {
        when (event) {
            is WithdrawHistoryViewModel.UiEvent.WithdrawOperationSuccess -> {
                // Update the affected row in place with the status the operation leads to
                val index = adapter.snapshot().indexOf(event.item)
                // indexOf compares with the item's equals against the loaded items; if the item is
                // no longer loaded, the result is -1 and the event is ignored.
                if (index < 0) return
                adapter.snapshot()[index]?.let { item ->
                    item.status = when (event.operation) {
                        WithdrawOperation.CONFIRM -> "1"
                        WithdrawOperation.CANCEL -> "5"
                        WithdrawOperation.REVOKE -> "10"
                    }

                    item.statusText = when (event.operation) {
                        WithdrawOperation.CONFIRM -> "成功"
                        WithdrawOperation.CANCEL -> "待客服处理"
                        WithdrawOperation.REVOKE -> "主动取消"
                    }
                }

                // The item was changed in place without a new PagingData, so the row is rebound
                // explicitly to show the new fields.
                adapter.notifyItemChanged(index)
            }
        }
    }

}
