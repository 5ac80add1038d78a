/*
 * Wraps an ErrorMsg; only the event type separates it from RoomBadChatContentEvent.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.websocket.message.ErrorMsg

data class RoomKickEvent(val errorMsg: ErrorMsg): RoomEvent()
