/*
 * Carries one RoomRole as a RoomEvent; data-class equality compares only role.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.websocket.message.RoomRole

data class RoomRoleEvent(
    val role: RoomRole
) : RoomEvent()
