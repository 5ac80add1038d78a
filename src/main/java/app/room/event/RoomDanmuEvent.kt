/*
 * Wraps a RoomPublicMsg; only the event type separates it from RoomChatEvent.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.websocket.message.RoomPublicMsg

data class RoomDanmuEvent(val message: RoomPublicMsg) : RoomEvent()
