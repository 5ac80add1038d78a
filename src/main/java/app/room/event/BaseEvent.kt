/*
 * Sealed root event type, so a when over its subclasses can be exhaustive.
 */
package app.room.event

sealed class BaseEvent
