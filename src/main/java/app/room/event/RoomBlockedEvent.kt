/*
 * Wraps a BlockMsg payload so it can travel as a RoomEvent.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.websocket.message.BlockMsg

data class RoomBlockedEvent(val message: BlockMsg) : RoomEvent()
