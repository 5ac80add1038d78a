/*
 * Carries nullable text content as a RoomEvent, so handlers must handle null.
 */
package app.room.event

data class RoomNameCardEvent(val content: String?): RoomEvent()
