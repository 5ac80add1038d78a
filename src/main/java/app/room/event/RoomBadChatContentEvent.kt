/*
 * Wraps an ErrorMsg as a RoomEvent; RoomKickEvent carries the same payload type.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.websocket.message.ErrorMsg

data class RoomBadChatContentEvent(val errorMsg: ErrorMsg): RoomEvent()
