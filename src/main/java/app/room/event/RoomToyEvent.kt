/*
 * Carries one WsBleDeviceMsg as a RoomEvent; data-class equality compares only message.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.websocket.message.WsBleDeviceMsg

data class RoomToyEvent(
    val message: WsBleDeviceMsg
) : RoomEvent()
