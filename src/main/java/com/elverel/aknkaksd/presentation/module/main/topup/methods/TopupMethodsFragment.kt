/*
 * Shows a top-up channel picker: a title, two three-column grids for channels and options, a
 * loading view and a commit button. Taps in either grid go to the view model's selectChannel or
 * selectOption. Observers push its channels, options, selected option and loading state back into
 * the adapters and views. The view model is refreshed on every resume, and commit navigates with
 * the currently selected option, channel and method name.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.TopupMethodsBinding
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.util.disableOverScroll
import com.elverel.aknkaksd.util.observe
import com.elverel.aknkaksd.util.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * 充值通道选择页：通道列表 + 档位选择 + 提交按钮，提交时传递 topup_option / topup_channel / method_name。
 */
@AndroidEntryPoint
class TopupMethodsFragment : TopupMethodsBaseFragment<TopupMethodsBinding, TopupMethodsViewModel.Event>() {

    override val viewModel: TopupMethodsViewModel by viewModels()
    private lateinit var channelAdapter: TopupChannelAdapter
    private lateinit var optionAdapter: TopupOptionAdapter

    /**
     * Re-evaluated on each access, so the click handler uses whichever navigation the view model
     * reports at that moment.
     */
    private val navController: NavController
        get() = if (viewModel.isNestedNavigation) nestedNavController() else findNavController()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TopupMethodsBinding = TopupMethodsBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first display, so the data is
        // reloaded each time.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Must follow setupViews, because the observers call the lateinit adapters that setupViews
        // creates.
        observeViewModel()
    }

    /**
     * Every event is ignored.
     */
    override fun onEvent(event: TopupMethodsViewModel.Event) = Unit

    private fun setupViews() = with(requireBinding()) {
        tvTitle.text = "请选择${viewModel.methodName}支付通道"
        channelAdapter = TopupChannelAdapter { channel -> viewModel.selectChannel(channel) }
        rvChannels.layoutManager = GridLayoutManager(requireContext(), 3)
        rvChannels.adapter = channelAdapter
        rvChannels.disableOverScroll()
        optionAdapter = TopupOptionAdapter { option -> viewModel.selectOption(option) }
        rvOptions.layoutManager = GridLayoutManager(requireContext(), 3)
        rvOptions.adapter = optionAdapter
        rvOptions.disableOverScroll()
        // The bundle values are read when tapped, so it carries whatever selection is current at
        // that moment.
        tvCommit.setOnSafeClickListener {
            navController.navigate(
                R.id.uc,
                bundleOf(
                    "topup_option" to viewModel.selectedOption.value,
                    "topup_channel" to viewModel.selectedChannel.value,
                    "method_name" to viewModel.methodName
                )
            )
        }
    }

    private fun observeViewModel() {
        observe(this, viewModel.channels) {
            channelAdapter.submitList(it)
        }
        observe(this, viewModel.options) {
            // A null options value leaves the previously submitted list on screen.
            if (it != null) optionAdapter.submitList(it)
        }
        observe(this, viewModel.selectedOption) {
            // Commit is enabled only while an option is selected.
            binding?.tvCommit?.isEnabled = it != null
        }
        observe(this, viewModel.loading) {
            binding?.loadingView?.isVisible = it
        }
    }
}
