/*
 * A public chat line from the room WebSocket; it inherits a mystery flag and can turn its sender
 * into a UserInfo.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.squareup.moshi.Json

/** A user's public chat line; fly is "FlyMsg" for a barrage line. */
data class UserPublicMsg(
    @Json(name = "room_id") val roomId: Int = 0,
    @Json(name = "user_id") val userId: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val content: String = "",
    val hidden: Boolean? = null,
    val fly: String? = null,
    @Json(name = "levelid") val levelId: Int = 0,
) : RoomMysterableMsg(), WsMessage {
    /**
     * Copies only id, nickname and avatar and carries the inherited mystery flag over; every other
     * UserInfo field keeps its default.
     */
    fun asUserInfo() = UserInfo(id = userId, nickname = nickname, avatar = avatar).also { it.isMystery = isMystery }
}
