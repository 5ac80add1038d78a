/*
 * Narrows an untyped event flow to AdminEvent: each collection collects the source again and
 * forwards only AdminEvent instances, dropping every other value.
 */
package com.elverel.aknkaksd.data

import app.room.event.AdminEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdminEventFilter(private val source: Flow<Any>) : Flow<AdminEvent> {
    override suspend fun collect(collector: FlowCollector<AdminEvent>) {
        source.collect { event ->
            if (event is AdminEvent) {
                collector.emit(event)
            }
        }
    }
}
