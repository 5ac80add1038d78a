package app.room.event

/** Time charged in a paid room. */
data class RoomTimeChargedEvent(val timeSpent: Int) : RoomEvent()
