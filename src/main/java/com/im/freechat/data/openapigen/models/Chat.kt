/*
 * This is the Moshi model of one chat list entry. Only id has no default: type, both read markers
 * and unread_count fall back to 0, and the rest fall back to null. opponent and channel are both
 * User models and lastMessage is a full Message, so parsing a chat also parses those nested
 * objects.
 */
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
    val channel: User? = null,
    @Json(name = "last_message")
    val lastMessage: Message? = null,
    @Json(name = "last_read_message_id")
    val lastReadMessageId: kotlin.Long = 0,
    @Json(name = "opponent_last_read_message_id")
    val opponentLastReadMessageId: kotlin.Long = 0,
    @Json(name = "unread_count")
    val unreadCount: kotlin.Int = 0,
    @Json(name = "pinned_message_id")
    val pinnedMessageId: kotlin.Long? = null,
    /** When the user pinned the chat to the top of the list; null when not pinned. */
    @Json(name = "pinned_at")
    val pinnedAt: kotlin.Long? = null,
    @Json(name = "updated_at")
    val updatedAt: kotlin.Long? = null
)
