/*
 * Sealed branch that groups the events meant for the UI layer.
 */
package app.room.event

sealed class UiEvent : BaseEvent()
