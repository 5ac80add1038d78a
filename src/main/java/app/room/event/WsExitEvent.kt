package app.room.event

/** The server ended the socket session. */
object WsExitEvent : UiEvent()
