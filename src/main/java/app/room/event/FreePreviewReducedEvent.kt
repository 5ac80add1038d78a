package app.room.event

/** The watcher's free preview time after a reduction. */
data class FreePreviewReducedEvent(val reducedTime: Int) : RoomEvent()
