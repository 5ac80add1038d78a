/*
 * RTC event wrapping the anchor's agreed room parameters message, which readRoomParams returns
 * unchanged.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.websocket.message.RtcAnchorAgreeRoomParamsMsg

data class RtcRoomParamsEvent(
    val rtcAnchorAgreeRoomParamsMsg: RtcAnchorAgreeRoomParamsMsg
) : RtcEvent() { fun readRoomParams() = rtcAnchorAgreeRoomParamsMsg }
