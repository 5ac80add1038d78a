/*
 * Carries an RtcAnchorAgreeCostMsg as an RtcEvent; costMsg returns that same message.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.websocket.message.RtcAnchorAgreeCostMsg

data class RtcAgreeEvent(
    val rtcAnchorAgreeCostMsg: RtcAnchorAgreeCostMsg
) : RtcEvent() { val costMsg get() = rtcAnchorAgreeCostMsg }
