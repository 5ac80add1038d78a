package com.im.freechat.data.sources.database.entities.message

import com.im.freechat.data.sources.database.entities.attachment.AttachmentEntity
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.shared.entities.message.Attachment
import com.im.freechat.shared.entities.message.AudioAttachment
import com.im.freechat.shared.entities.message.FileAttachment
import com.im.freechat.shared.entities.message.GifAttachment
import com.im.freechat.shared.entities.message.ImageAttachment
import com.im.freechat.shared.entities.message.Message
import com.im.freechat.shared.entities.message.MessageWithChat
import com.im.freechat.shared.entities.message.VideoAttachment

/** Stored messages and attachments to the module's Message; status, media and attachment types are stored as ordinals. */
class MessageMapper {

    /** [cache] holds the messages replied to, looked up by id. */
    fun map(row: FullMessageEntity?, userEntityMapper: UserEntityMapper = UserEntityMapper(), cache: Map<Long, Message> = emptyMap()): Message? {
        val e = row?.messageEntity ?: return null
        val replyTo = e.replyToMessageId
        return Message(
            messageId = e.id,
            chatId = e.chatId,
            sender = userEntityMapper.reverseMap(row.sender),
            content = e.content,
            sendTime = e.statusAt,
            status = Message.MessageStatus.entries.getOrElse(e.status) { Message.MessageStatus.SEND_COMPLETED },
            mediaType = Message.MediaType.entries.getOrNull(e.mediaType),
            attachments = row.attachments.orEmpty().mapNotNull { mapAttachment(it) },
            replyToMessageId = replyTo,
            extraType = when {
                e.forwardedMessageId != null -> Message.ExtraMessageType.FORWARD
                replyTo != null -> Message.ExtraMessageType.QUOTE
                e.editTime != null -> Message.ExtraMessageType.EDIT
                else -> null
            },
            editTime = e.editTime,
            isRead = e.isRead,
            clientId = e.clientId,
        )
    }

    fun map(rows: List<FullMessageEntity>, userEntityMapper: UserEntityMapper, cache: Map<Long, Message>): List<Message> =
        rows.mapNotNull { map(it, userEntityMapper, cache) }

    fun map(row: NewMessageEntity?): MessageWithChat? {
        val chat = row?.chat ?: return null
        val message = map(row.message) ?: return null
        return MessageWithChat(message, ChatMapper().map(chat, null, message))
    }

    fun mapAttachment(a: AttachmentEntity?): Attachment? {
        a ?: return null
        return when (Message.MediaType.entries.getOrNull(a.type)) {
            Message.MediaType.IMAGE -> ImageAttachment(a.mediaId, a.messageId, a.localPath, a.remoteUrl, a.previewRemoteUrl,
                a.width?.toInt(), a.height?.toInt(), a.fileName, a.fileSize, a.mimeType)
            Message.MediaType.VIDEO -> VideoAttachment(a.mediaId, a.messageId, a.localPath, a.remoteUrl, a.previewRemoteUrl,
                a.width?.toInt(), a.height?.toInt(), a.duration, a.fileName, a.fileSize, a.mimeType)
            Message.MediaType.AUDIO -> AudioAttachment(a.mediaId, a.messageId, a.localPath, a.remoteUrl, a.duration, a.fileName, a.fileSize, a.mimeType)
            Message.MediaType.GIF -> GifAttachment(a.mediaId, a.messageId, a.localPath, a.remoteUrl, a.previewRemoteUrl, a.fileName,
                a.width?.toInt(), a.height?.toInt())
            else -> FileAttachment(a.mediaId, a.messageId, a.localPath, a.remoteUrl, a.fileName, a.fileSize, a.mimeType)
        }
    }

    fun map(a: Attachment): AttachmentEntity {
        val (type, preview, w, h, d) = when (a) {
            is ImageAttachment -> Quint(Message.MediaType.IMAGE, a.previewRemoteUrl, a.width, a.height, null)
            is VideoAttachment -> Quint(Message.MediaType.VIDEO, a.previewRemoteUrl, a.width, a.height, a.duration)
            is AudioAttachment -> Quint(Message.MediaType.AUDIO, null, null, null, a.duration)
            is GifAttachment -> Quint(Message.MediaType.GIF, a.gifId, a.width, a.height, null)
            is FileAttachment -> Quint(Message.MediaType.FILE, null, null, null, null)
        }
        return AttachmentEntity(a.mediaId, a.messageId, a.remoteUrl, preview, a.localPath, a.fileName, a.fileSize, a.mimeType,
            w?.toLong(), h?.toLong(), d, type.ordinal)
    }

    private data class Quint(val type: Message.MediaType, val preview: String?, val w: Int?, val h: Int?, val d: Long?)
}
