/*
 * Narrows an untyped event flow to UiEvent: each collection collects the source again and forwards
 * only UiEvent instances, skipping the rest.
 */
package com.elverel.aknkaksd.data

import app.room.event.UiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommonEventFilter(private val source: Flow<Any>) : Flow<UiEvent> {
    override suspend fun collect(collector: FlowCollector<UiEvent>) {
        source.collect { event ->
            if (event is UiEvent) {
                collector.emit(event)
            }
        }
    }
}
