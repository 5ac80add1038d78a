package room

/** Every event the room socket emits. */
typealias SocketEvent = app.room.event.BaseEvent
