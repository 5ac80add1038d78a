/*
 * Emits downstream the first option marked isSelected from each received list, or null for a null
 * list or when none is selected.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods

import com.elverel.aknkaksd.data.bean.TopupOption
import kotlinx.coroutines.flow.FlowCollector

public class SelectedOptionCollector(private val downstream: FlowCollector<TopupOption?>) : FlowCollector<List<TopupOption>?> {
    public override suspend fun emit(value: List<TopupOption>?) {
        downstream.emit(value?.firstOrNull { it.isSelected })
    }
}
