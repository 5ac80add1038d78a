package app.room.event

/** The room session ended: true when the anchor left, false on a data-sync alert. */
data class PrivateDataSyncEvent(val value: Boolean) : RoomEvent()
