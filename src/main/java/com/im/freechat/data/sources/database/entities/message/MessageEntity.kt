package com.im.freechat.data.sources.database.entities.message

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.im.freechat.shared.entities.message.Message

/**
 * A message row. Local messages carry a negative or provisional id until the server gives its own
 * (setMessageId). mediaType is the ordinal of Message.MediaType, -1 for text.
 */
@Entity(tableName = "messages", indices = [Index("chatId")])
data class MessageEntity(
    @PrimaryKey val messageId: Long = 0,
    val chatId: Int = 0,
    val senderId: Int = 0,
    val content: String? = null,
    val status: Message.MessageStatus = Message.MessageStatus.SEND_COMPLETED,
    val statusAt: Long = 0,
    val mediaType: Int = -1,
    val replyToMessageId: Long? = null,
    val editTime: Long? = null,
    val forwardedFrom: Int? = null,
    val forwardedMessageId: Long? = null,
    val forwardedChatId: Int? = null,
    val clientId: Long? = null,
    val silent: Boolean = false,
    val isRead: Boolean = false,
    val deleted: Boolean = false,
) {
    /** A message the user writes (the GIF path): no text yet, sent at [timestamp]. */
    @Ignore
    constructor(
        messageId: Long, senderId: Int, chatId: Int, text: String, timestamp: Long, messageStatus: Message.MessageStatus,
        replyToId: Long?, isEdited: Boolean, attachments: Map<Long, String>,
    ) : this(messageId, chatId, senderId, text.ifEmpty { null }, messageStatus, timestamp, replyToMessageId = replyToId)

    /**
     * The message that ChatRepositoryImpl.updateGroupSettings builds: its parameters arrive in the
     * order of ChatDataSource.updateGroupSettings (sender first, then the chat), under the names
     * [chatId] for the sender and [priority] for the chat; [name] is the text.
     */
    @Ignore
    constructor(
        messageId: Long, chatId: Int, name: String?, priority: Int, clientId: Long, status: Message.MessageStatus,
        replyTo: Long?, silent: Boolean, to: Map<Int, String?>,
    ) : this(messageId, priority, chatId, name, status, clientId, replyToMessageId = replyTo, clientId = clientId, silent = silent)

    val messageStatus: Message.MessageStatus get() = status
    val text: String? get() = content

    fun copy(messageStatus: Message.MessageStatus): MessageEntity = copy(status = messageStatus)
}
