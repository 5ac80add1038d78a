package com.elverel.aknkaksd.presentation.module.main.topup.methods

import com.elverel.aknkaksd.data.bean.TopupChannel
import com.elverel.aknkaksd.data.bean.TopupOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each channel to its options, or null when there is no channel. */
public class ChannelOptionsFlow(private val upstream: Flow<TopupChannel?>) : Flow<List<TopupOption>?> {
    public override suspend fun collect(collector: FlowCollector<List<TopupOption>?>) {
        // Each collect starts its own upstream collection, mapping every channel to its options
        // before delivery.
        upstream.collect(ChannelOptionsCollector(collector))
    }
}
