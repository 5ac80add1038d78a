/*
 * Narrows an untyped event flow to RtcEvent: each collection collects the source again and
 * forwards only RtcEvent instances, skipping the rest.
 */
package com.elverel.aknkaksd.data

import app.room.event.RtcEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RtcEventFilter(private val source: Flow<Any>) : Flow<RtcEvent> {
    override suspend fun collect(collector: FlowCollector<RtcEvent>) {
        source.collect { event ->
            if (event is RtcEvent) {
                collector.emit(event)
            }
        }
    }
}
