/*
 * Room event carrying a user id and a remove flag.
 */
package app.room.event

data class AdminEvent(
    val userId: String,
    val remove: Boolean
) : BaseEvent()
