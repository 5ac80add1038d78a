/*
 * Adds the agent method to the front of each emitted list and maps every icon through the view
 * model's iconMapper.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.main

import com.elverel.aknkaksd.data.bean.TopupMethod
import kotlinx.coroutines.flow.FlowCollector

class TopupMethodsCollector(
    private val downstream: FlowCollector<List<TopupMethod>>,
    private val model: TopupMainViewModel
) : FlowCollector<List<TopupMethod>> {

    override suspend fun emit(value: List<TopupMethod>) {
        // An empty upstream list still yields the agent entry, which fills the adapter's agents
        // page at position 0.
        val methods = listOf(TopupMethod.agentMethod()) +
                value.map { it.copy(icon = model.iconMapper.map(it.icon)) }
        downstream.emit(methods)
    }
}
