/*
 * Wraps a flow of method lists so that collectors receive lists with the agent entry added and
 * icons mapped.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.main

import com.elverel.aknkaksd.data.bean.TopupMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopupMethodsFlow(
    private val upstream: Flow<List<TopupMethod>>,
    private val model: TopupMainViewModel
) : Flow<List<TopupMethod>> {

    override suspend fun collect(collector: FlowCollector<List<TopupMethod>>) {
        // The mapping runs in the collector's coroutine, once for each upstream emission.
        upstream.collect(TopupMethodsCollector(collector, model))
    }
}
