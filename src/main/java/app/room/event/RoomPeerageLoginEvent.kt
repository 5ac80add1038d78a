/*
 * Wraps a PeerageLoginMsg payload so it can travel as a RoomEvent.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.websocket.message.PeerageLoginMsg

data class RoomPeerageLoginEvent(val message: PeerageLoginMsg): RoomEvent()
