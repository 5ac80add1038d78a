/*
 * Emits downstream the first channel in each received list whose isSelected is set, or null when
 * none is or the list is empty.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods

import com.elverel.aknkaksd.data.bean.TopupChannel
import kotlinx.coroutines.flow.FlowCollector

public class SelectedChannelCollector(private val downstream: FlowCollector<TopupChannel?>) : FlowCollector<List<TopupChannel>> {
    public override suspend fun emit(value: List<TopupChannel>) {
        downstream.emit(value.firstOrNull { it.isSelected })
    }
}
