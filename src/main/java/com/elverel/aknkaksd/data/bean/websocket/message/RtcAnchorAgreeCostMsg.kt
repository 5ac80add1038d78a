/*
 * Single-field socket message carrying an Int cost under the plain key cost.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

data class RtcAnchorAgreeCostMsg(val cost: Int) : WsMessage
