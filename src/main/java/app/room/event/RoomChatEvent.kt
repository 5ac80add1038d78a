/*
 * Wraps a RoomPublicMsg; only the event type separates it from RoomDanmuEvent.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.websocket.message.RoomPublicMsg

data class RoomChatEvent(val message: RoomPublicMsg) : RoomEvent()
