package com.elverel.aknkaksd.presentation.module.main.topup.methods

import com.elverel.aknkaksd.data.bean.TopupOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each option list to its selected option, or null when none is selected. */
public class SelectedOptionFlow(private val upstream: Flow<List<TopupOption>?>) : Flow<TopupOption?> {
    public override suspend fun collect(collector: FlowCollector<TopupOption?>) {
        // Each collect starts its own upstream collection, mapping every option list before
        // delivery.
        upstream.collect(SelectedOptionCollector(collector))
    }
}
