/*
 * Posts a top-up agents response into the view model's LiveData, the info text first and then the
 * agent list; postValue lets this run off the main thread.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.agents

import com.elverel.aknkaksd.data.bean.TopupAgentsResponse

internal class AgentsResponseHandler(
    private val model: TopupAgentsViewModel
) : (TopupAgentsResponse) -> Unit {
    override fun invoke(response: TopupAgentsResponse) = with(model) {
        agentInfo.postValue(response.info)
        mutableAgents.postValue(response.agents)
    }
}
