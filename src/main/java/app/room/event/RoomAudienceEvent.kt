/*
 * Wraps a LiveAudienceListMsg payload so it can travel as a RoomEvent.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.websocket.message.LiveAudienceListMsg

data class RoomAudienceEvent(val message: LiveAudienceListMsg) : RoomEvent()
