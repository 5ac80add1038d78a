package app.room.event

/** The call ended. */
object RtcCloseEvent : RtcEvent()
