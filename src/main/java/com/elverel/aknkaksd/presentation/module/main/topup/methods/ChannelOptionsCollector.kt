/*
 * Forwards each received channel's option list downstream, or null when the channel is null;
 * ChannelOptionsFlow feeds its upstream through it.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods

import com.elverel.aknkaksd.data.bean.TopupChannel
import com.elverel.aknkaksd.data.bean.TopupOption
import kotlinx.coroutines.flow.FlowCollector

public class ChannelOptionsCollector(private val downstream: FlowCollector<List<TopupOption>?>) : FlowCollector<TopupChannel?> {
    public override suspend fun emit(value: TopupChannel?) {
        downstream.emit(value?.options)
    }
}
