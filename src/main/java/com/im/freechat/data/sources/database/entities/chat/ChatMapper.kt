package com.im.freechat.data.sources.database.entities.chat

import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.shared.entities.chat.Chat
import com.im.freechat.shared.entities.contact.UserModel
import com.im.freechat.shared.entities.message.Message

/** Stored chats (with their opponent and last message) to the module's Chat. */
class ChatMapper {

    fun map(row: ChatWithContacts?, userEntityMapper: UserEntityMapper, messageMapper: MessageMapper): Chat? {
        val entity = row?.chatEntity ?: return null
        return map(entity, userEntityMapper.reverseMap(row.opponent), messageMapper.map(row.lastMessage, userEntityMapper))
    }

    fun map(entity: ChatEntity, opponent: UserModel?, lastMessage: Message?): Chat = Chat(
        chatId = entity.id,
        type = Chat.Type.fromInt(entity.type),
        name = entity.name,
        opponent = opponent,
        lastChatMessage = lastMessage,
        unreadCount = entity.badge,
        pinnedTime = entity.pinnedOrder.toLong(),
        pinnedMessageId = entity.pinnedMessageId,
        draftMessage = entity.draft,
        updateSystemTime = entity.updatedAt,
        lastReadMessageId = entity.lastReadMessageId,
        opponentLastReadMessageId = entity.opponentLastReadMessageId,
        isRequest = entity.isRequest,
    )
}
