package com.elverel.aknkaksd.data.bean.websocket.message

import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.squareup.moshi.Json

/** A gift sent in the room; anchor_balance is the anchor's new balance, is_red "1" marks a red-packet gift. */
data class SendGiftMsg(
    @Json(name = "room_id") val roomId: Int = 0,
    @Json(name = "user_id") val userId: String = "",
    val nickname: String = "",
    val avatar: String = "",
    @Json(name = "gift_id") val giftId: Int = 0,
    @Json(name = "gift_name") val giftName: String = "",
    @Json(name = "gift_count") val giftCount: Int = 1,
    @Json(name = "anchor_balance") val anchorBalance: Int = 0,
    @Json(name = "is_red") val isRed: String = "0",
    @Json(name = "show_chat_msg") val showChatMsg: Boolean = true,
) : RoomMysterableMsg(), WsMessage {
    fun asUserInfo() = UserInfo(id = userId, nickname = nickname, avatar = avatar).also { it.isMystery = isMystery }
}
