package com.elverel.aknkaksd.presentation.ui.room.stream_chat

import analytics.Analytics
import com.elverel.aknkaksd.analytics.data.events.EventSignature
import com.elverel.aknkaksd.data.bean.DepositOption
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.usecase.room.DepositAgentUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * The in-stream chat with a deposit agent: the server names the agent (its id is the id of the
 * one-to-one chat with it), the deposit options are those the home stored. Choosing one records the
 * deposit with that agent (PlayerViewModel checks it against the current agent chat until the
 * config's ttl runs out) and opens the agent's chat.
 */
@HiltViewModel
class StreamChatViewModel @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val depositAgentUseCase: DepositAgentUseCase,
    private val analytics: Analytics
) : BaseViewModel<StreamChatViewModel.Event>() {

    val agentChatId = MutableStateFlow<Int?>(null)
    val options = MutableStateFlow(localDataManager.depositOptions().orEmpty())

    fun loadAgent() = execute(depositAgentUseCase, loading, Unit) { agentChatId.value = it }

    fun deposit(option: DepositOption) {
        val chatId = agentChatId.value ?: return
        options.value = options.value.map { it.copy(selected = it.coins == option.coins) }
        val now = System.currentTimeMillis()
        localDataManager.saveRechargeAgent(chatId, (now / 1000).toInt())
        localDataManager.updateRechargeState(chatId, now)
        analytics.logEvent(EventSignature.APP_CLICK, "stream_chat", "deposit", option.coins.toString())
        sendAction(Event.OpenChat(chatId))
    }

    sealed class Event {
        class OpenChat(val chatId: Int) : Event()
    }
}
