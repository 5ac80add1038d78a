/*
 * Room event carrying an optional ad and an optional rolling message list; either may be null.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.websocket.message.RoomAd

data class RoomAdEvent(
    val roomAdContent: RoomAd?,
    val rollMsgContent: List<String>?,
) : RoomEvent()
