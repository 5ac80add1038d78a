/*
 * RTC event wrapping a user-create message, which readUserCreateMsg returns as is.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.websocket.message.RtcUserCreateMsg

data class RtcCreateEvent(
    val rtcUserCreateMsg: RtcUserCreateMsg
) : RtcEvent() { fun readUserCreateMsg() = rtcUserCreateMsg }
