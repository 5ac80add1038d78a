package com.elverel.aknkaksd.presentation.module.main.topup.agents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elverel.aknkaksd.data.bean.TopupAgent
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.usecase.topup.GetTopupAgentsUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The agents tab of the top-up screen: the server's notice and the agents who sell coins. */
@HiltViewModel
class TopupAgentsViewModel @Inject constructor(
    session: LocalDataManager,
    private val topupUseCase: GetTopupAgentsUseCase,
) : BaseViewModel<TopupAgentsViewModel.Event>() {

    sealed class Event

    /** The ways an agent can be contacted, each shown as an icon. */
    enum class AgentChannel(val title: String) { IM("私信"), QQ("QQ"), WE_CHAT("微信") }

    val agentInfo = MutableLiveData<String>()
    val mutableAgents = MutableLiveData<List<TopupAgent>>()
    val agents: LiveData<List<TopupAgent>> get() = mutableAgents

    fun loadAgents() {
        execute(topupUseCase, loading, Unit, AgentsResponseHandler(this))
    }
}
