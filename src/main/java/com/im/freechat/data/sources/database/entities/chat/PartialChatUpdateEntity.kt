package com.im.freechat.data.sources.database.entities.chat

import com.im.freechat.shared.entities.chat.Chat

/**
 * The chat columns that the server sends. A null field keeps the stored value (ChatDao merges it);
 * local columns (draft, last sync id, pinned message) are never touched.
 */
data class PartialChatUpdateEntity(
    val id: Int,
    val name: String?,
    val lastMessageId: Long?,
    val type: Chat.Type,
    val isRequest: Boolean?,
    val createdAt: Long?,
    val lastReadMessageId: Long?,
    val badge: Int?,
    val messageAvailability: Int?,
    val isListening: Boolean,
    val isTyping: Boolean,
    val typingUserIds: String?,
    val opponentId: Int? = null,
    val opponentLastReadMessageId: Long? = null,
    val updatedAt: Long? = null,
    val pinnedOrder: Long? = null,
)
