/*
 * Wraps a SendGiftMsg payload so it can travel as a RoomEvent.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.websocket.message.SendGiftMsg

data class RoomGiftEvent(val message: SendGiftMsg) : RoomEvent()
