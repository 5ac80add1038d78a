/*
 * A WsMessage carrying a user's id, nickname, scene and amount, convertible to UserInfo.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.squareup.moshi.Json

data class LegendHallWinMsg(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "user_nickname")
    val userNickname: String,
    val scene: String = "",
    val amount: Double = 0.0
): RoomMysterableMsg(), WsMessage {
    fun asUserInfo(): UserInfo = UserInfo(id = userId.toString(), nickname = userNickname).apply{
        // Inside apply, plain this is the new UserInfo, so the labeled this copies the message's
        // own isMystery.
        isMystery = this@LegendHallWinMsg.isMystery
    }
}
