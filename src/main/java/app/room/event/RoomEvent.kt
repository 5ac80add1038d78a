/*
 * Sealed root of all room events, so a when over RoomEvent can be exhaustive.
 */
package app.room.event

sealed class RoomEvent : BaseEvent()
