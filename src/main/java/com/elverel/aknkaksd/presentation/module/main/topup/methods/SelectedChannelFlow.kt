package com.elverel.aknkaksd.presentation.module.main.topup.methods

import com.elverel.aknkaksd.data.bean.TopupChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each channel list to its selected channel, or null when none is selected. */
public class SelectedChannelFlow(private val upstream: Flow<List<TopupChannel>>) : Flow<TopupChannel?> {
    public override suspend fun collect(collector: FlowCollector<TopupChannel?>) {
        // Each collect starts its own upstream collection, mapping every list before it reaches
        // the collector.
        upstream.collect(SelectedChannelCollector(collector))
    }
}
