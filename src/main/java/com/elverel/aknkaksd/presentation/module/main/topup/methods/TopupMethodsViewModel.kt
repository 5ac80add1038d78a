/*
 * Holds one top-up method's channels, with their price options, as one list in a StateFlow;
 * selection lives in isSelected flags inside that list. Three derived flows read the selected
 * channel, its options and the selected option from that list, each started eagerly with null.
 * refresh loads the channels for methodCode through TopupChannelsObserver. The select functions
 * rewrite the list, so one write updates every derived flow.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elverel.aknkaksd.data.bean.TopupChannel
import com.elverel.aknkaksd.data.bean.TopupOption
import com.elverel.aknkaksd.domain.usecase.topup.GetTopupChannelsUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * One method tab of the top-up screen: its channels and their price options. The channel list is
 * the only state; the selected channel, its options and the selected option are read off it.
 */
@HiltViewModel
class TopupMethodsViewModel @Inject constructor(
    state: SavedStateHandle,
    private val useCase: GetTopupChannelsUseCase,
) : BaseViewModel<TopupMethodsViewModel.Event>() {

    sealed class Event

    /**
     * These navigation arguments are read by key. A missing is_on_main means false, and missing
     * code or name become empty, in which case refresh asks for the channels of an empty code.
     */
    val isNestedNavigation = state.get<Boolean>("is_on_main") ?: false
    val methodCode = state.get<String>("method_code").orEmpty()
    val methodName = state.get<String>("method_name").orEmpty()

    /**
     * JvmName renames the property getters so they do not clash with getChannels,
     * getSelectedChannel and getSelectedOption below, which would otherwise have the same JVM
     * signature.
     */
    @get:JvmName("channelsFlow")
    val channels = MutableStateFlow<List<TopupChannel>>(emptyList())
    @get:JvmName("selectedChannelFlow")
    val selectedChannel: StateFlow<TopupChannel?> = SelectedChannelFlow(channels).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val options: StateFlow<List<TopupOption>?> = ChannelOptionsFlow(selectedChannel).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @get:JvmName("selectedOptionFlow")
    val selectedOption: StateFlow<TopupOption?> = SelectedOptionFlow(options).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun getChannels() = channels
    fun getSelectedChannel() = selectedChannel
    fun getSelectedOption() = selectedOption

    fun refresh() {
        execute(useCase, loading, methodCode, TopupChannelsObserver(this))
    }

    fun selectChannel(channel: TopupChannel?) {
        // Only the channel with the same code is marked. For example, with codes A and B and B
        // chosen, A becomes false and B true.
        channels.value = channels.value.map { it.copy(isSelected = it.code == channel?.code) }
    }

    /** Marks the option in the selected channel; null clears the choice. */
    fun selectOption(option: TopupOption?) {
        // Unselected channels pass through as they are, so their options keep their earlier marks.
        channels.value = channels.value.map { channel ->
            if (!channel.isSelected) channel
            else channel.copy(options = channel.options.map { it.copy(isSelected = it.id == option?.id) })
        }
    }
}
