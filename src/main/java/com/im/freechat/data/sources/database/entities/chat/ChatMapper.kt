/*
 * Converts chat data between three shapes. Stored ChatWithContacts rows become the module's Chat,
 * with opponent and last message mapped by the given mappers, and the server's Chat becomes a
 * PartialChatUpdateEntity that ChatDao merges into the stored row. Fields the server omits are
 * sent as null so that the merge keeps their stored values. A chat whose opponent is the current
 * user becomes FAVORITES, and a missing pin time becomes 0.
 */
package com.im.freechat.data.sources.database.entities.chat

import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.shared.entities.chat.Chat
import com.im.freechat.shared.entities.contact.UserModel
import com.im.freechat.shared.entities.message.Message
import com.im.freechat.data.openapigen.models.Chat as ApiChat

/** Stored chats (with their opponent and last message) to the module's Chat; the server's chats to stored ones. */
class ChatMapper {

    /**
     * Returns null when the row or its chat part is missing; a missing opponent or last message is
     * passed on as null.
     */
    fun map(data: ChatWithContacts?, userEntityMapper: UserEntityMapper, messageMapper: MessageMapper): Chat? {
        val entity = data?.chatEntity ?: return null
        return map(entity, userEntityMapper.reverseMap(data.opponent), data.lastMessage?.let { messageMapper.map(it, userEntityMapper) })
    }

    /**
     * A chat with no stored name shows its opponent's display name.
     */
    fun map(entity: ChatEntity, opponent: UserModel?, lastMessage: Message?): Chat = Chat(
        chatId = entity.id,
        type = Chat.Type.fromInt(entity.type),
        name = entity.name ?: opponent?.displayName,
        opponent = opponent,
        lastChatMessage = lastMessage,
        unreadCount = entity.badge,
        pinnedTime = entity.pinnedOrder,
        pinnedMessageId = entity.pinnedMessageId,
        draftMessage = entity.draft,
        updateSystemTime = entity.updatedAt,
        lastReadMessageId = entity.lastReadMessageId,
        opponentLastReadMessageId = entity.opponentLastReadMessageId,
        isRequest = entity.isRequest,
        isMuted = entity.isMuted,
    )

    /** The server's columns of a chat as [currentUserId] sees it. */
    fun map(chat: ApiChat, currentUserId: Int): PartialChatUpdateEntity = PartialChatUpdateEntity(
        id = chat.id,
        name = chat.channel?.name ?: chat.opponent?.name,
        lastMessageId = chat.lastMessage?.id,
        type = if (chat.opponent?.id == currentUserId) Chat.Type.FAVORITES else Chat.Type.fromInt(chat.type),
        isRequest = null,
        createdAt = null,
        lastReadMessageId = chat.lastReadMessageId,
        badge = chat.unreadCount,
        messageAvailability = null,
        isListening = false,
        isTyping = false,
        typingUserIds = null,
        opponentId = chat.opponent?.id,
        opponentLastReadMessageId = chat.opponentLastReadMessageId,
        updatedAt = chat.updatedAt ?: chat.lastMessage?.date,
        pinnedOrder = chat.pinnedAt ?: 0L,
    )
}
