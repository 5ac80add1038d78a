/*
 * Narrows an untyped event flow to RoomEvent: each collection collects the source again and
 * forwards only RoomEvent instances, dropping every other value.
 */
package com.elverel.aknkaksd.data

import app.room.event.RoomEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomEventFilter(private val source: Flow<Any>) : Flow<RoomEvent> {
    override suspend fun collect(collector: FlowCollector<RoomEvent>) {
        source.collect { event ->
            if (event is RoomEvent) {
                collector.emit(event)
            }
        }
    }
}
