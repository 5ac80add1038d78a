/*
 * Sealed branch that groups RTC events under the base event type.
 */
package app.room.event

sealed class RtcEvent : BaseEvent()
