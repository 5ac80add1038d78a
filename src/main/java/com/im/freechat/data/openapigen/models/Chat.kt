package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class Chat (
    @Json(name = "id")
    val id: kotlin.Int,
    @Json(name = "type")
    val type: kotlin.Int = 0,
    @Json(name = "opponent")
    val opponent: User? = null,
    @Json(name = "channel")
    val channel: kotlin.String? = null,
    @Json(name = "last_message")
    val lastMessage: Message? = null,
    @Json(name = "last_read_message_id")
    val lastReadMessageId: kotlin.Long? = null,
    @Json(name = "opponent_last_read_message_id")
    val opponentLastReadMessageId: kotlin.Long? = null,
    @Json(name = "unread_count")
    val unreadCount: kotlin.Int = 0,
    @Json(name = "pinned_message_id")
    val pinnedMessageId: kotlin.Long? = null
)
