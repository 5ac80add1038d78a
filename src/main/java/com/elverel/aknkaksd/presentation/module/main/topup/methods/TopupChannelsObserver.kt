package com.elverel.aknkaksd.presentation.module.main.topup.methods

import com.elverel.aknkaksd.data.bean.TopupChannel

/**
 * Stores a freshly loaded channel list and keeps the current channel/option selection,
 * falling back to the first channel and that channel's first option when nothing is selected.
 */
class TopupChannelsObserver(private val viewModel: TopupMethodsViewModel) : Function1<List<TopupChannel>, Unit> {
    public override fun invoke(it: List<TopupChannel>) {
        val selected = viewModel.getSelectedChannel().value
        var previousOption = viewModel.getSelectedOption().value
        viewModel.getChannels().value = it
        // Keeps the earlier selection when there was one; otherwise takes the first channel of the
        // new list, or null if that list is empty.
        viewModel.selectChannel(if (selected != null) selected else viewModel.getChannels().value.firstOrNull())
        // With no earlier option, the previous channel's first option is used; with no earlier
        // channel the first option of the new list's first channel is used.
        if (previousOption == null) {
            previousOption = if (selected != null) {
                selected.options?.firstOrNull()
            } else {
                viewModel.getChannels().value.firstOrNull()?.options?.firstOrNull()
            }
        }
        viewModel.selectOption(previousOption)
    }
}
