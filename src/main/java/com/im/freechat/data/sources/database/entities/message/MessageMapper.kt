/*
 * Converts between Room rows, the app's Message and Attachment models and the server's message
 * model. map builds a Message from a FullMessageEntity, taking the sender from the joined user row
 * and the quoted message from a caller-supplied cache; mapToEntity goes the other way for messages
 * written locally. mapToEntityAndAttachment splits a server message into one message row plus
 * attachment rows whose ids come from getMediaId, and attachmentsToMediaGroup rebuilds the
 * server's media group from stored rows. The attachment mappers switch on MediaType one way and on
 * the Attachment subtype the other way.
 */
package com.im.freechat.data.sources.database.entities.message

import com.im.freechat.data.openapigen.models.MediaGroup
import com.im.freechat.data.openapigen.models.Photo
import com.im.freechat.data.openapigen.models.Video
import com.im.freechat.data.sources.database.entities.attachment.AttachmentEntity
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.shared.entities.contact.UserModel
import com.im.freechat.shared.entities.message.Attachment
import com.im.freechat.shared.entities.message.AudioAttachment
import com.im.freechat.shared.entities.message.FileAttachment
import com.im.freechat.shared.entities.message.GifAttachment
import com.im.freechat.shared.entities.message.ImageAttachment
import com.im.freechat.shared.entities.message.Message
import com.im.freechat.shared.entities.message.MessageWithChat
import com.im.freechat.shared.entities.message.VideoAttachment
import com.im.freechat.data.openapigen.models.Message as ApiMessage

/** Stored messages and attachments to and from the module's Message and the server's message. */
class MessageMapper {

    /** [cache] holds the messages replied to, looked up by id. */
    fun map(value: FullMessageEntity, userEntityMapper: UserEntityMapper = UserEntityMapper(), cache: Map<Long, Message> = emptyMap()): Message {
        val e = value.messageEntity
        val replyTo = e.replyToMessageId
        // mediaType -1 (text) turns back into null through getOrNull, a null attachment list
        // counts as empty, and replyToMessage is set only when the cache holds the quoted id.
        return Message(
            messageId = e.messageId,
            chatId = e.chatId,
            sender = userEntityMapper.reverseMap(value.sender) ?: UserModel(e.senderId, "", null),
            content = e.content,
            sendTime = e.statusAt,
            status = e.status,
            mediaType = Message.MediaType.entries.getOrNull(e.mediaType),
            attachments = value.attachments.orEmpty().mapNotNull { mapAttachment(it) },
            replyToMessageId = replyTo,
            extraType = when {
                // First match wins: a forwarded message that also quotes or was edited is FORWARD,
                // and an edited reply is QUOTE.
                e.forwardedMessageId != null -> Message.ExtraMessageType.FORWARD
                replyTo != null -> Message.ExtraMessageType.QUOTE
                e.editTime != null -> Message.ExtraMessageType.EDIT
                else -> null
            },
            editTime = e.editTime,
            forwardedFrom = e.forwardedFrom?.let { UserModel(it, "", null) },
            isRead = e.isRead,
            clientId = e.clientId,
            replyToMessage = replyTo?.let { cache[it] },
        )
    }

    /**
     * Maps each row with the same mapper and cache, so the caller can build the cache of quoted
     * messages once for a whole page.
     */
    fun map(rows: List<FullMessageEntity>, userEntityMapper: UserEntityMapper, cache: Map<Long, Message>): List<Message> =
        rows.map { map(it, userEntityMapper, cache) }

    /**
     * Returns null when the row is null or its chat is not stored. The message goes through the
     * single-row map with an empty cache, so it has no replyToMessage, and is then handed to
     * ChatMapper with the chat.
     */
    fun map(row: NewMessageEntity?): MessageWithChat? {
        val chat = row?.chat ?: return null
        val message = map(row.message)
        return MessageWithChat(message, ChatMapper().map(chat, null, message))
    }

    /** The row of a message that is written here; its attachments are stored apart. */
    fun mapToEntity(message: Message): MessageEntity = MessageEntity(
        messageId = message.messageId,
        chatId = message.chatId,
        senderId = message.sender.userId,
        content = message.content,
        status = message.status,
        statusAt = message.sendTime,
        mediaType = message.mediaType?.ordinal ?: -1,
        replyToMessageId = message.replyToMessageId,
        editTime = message.editTime,
        clientId = message.clientId,
        isRead = message.isRead,
    )

    /**
     * A message as the server sends it, with its files. The other side's messages up to
     * [topMessageId] (the last one read) are stored as read.
     */
    fun mapToEntityAndAttachment(chatMessageModel: ApiMessage?, topMessageId: Long?): Pair<MessageEntity?, List<AttachmentEntity>?> {
        // A null server message gives a pair of nulls.
        val m = chatMessageModel ?: return null to null
        val id = m.id
        val files = mutableListOf<AttachmentEntity>()
        // Each local helper appends one attachment row with no local path, its id derived from the
        // file URL and the message id. Example: message 42 and a URL whose hash is -7 give 42 *
        // 1000 + floorMod(-7, 1000) = 42993; floorMod keeps the remainder in 0..999 where % would
        // give -7.
        fun photo(p: Photo) = files.add(AttachmentEntity(getMediaId(p.url, id), id, p.url, p.previewUrl, null, p.name, p.size,
            p.mimeType, p.width.toLong(), p.height.toLong(), null, Message.MediaType.IMAGE))
        fun video(v: Video) = files.add(AttachmentEntity(getMediaId(v.url, id), id, v.url, v.preview, null, v.fileName, v.fileSize,
            v.mimeType, v.width.toLong(), v.height.toLong(), v.duration, Message.MediaType.VIDEO))
        // The order of these calls sets mediaType below, taken from the first file: single photo,
        // single video, group photos, group videos, document, then animation. Example: a message
        // with a photo and a document is stored as IMAGE.
        m.photo?.let(::photo)
        m.video?.let(::video)
        m.mediaGroup?.photos?.forEach(::photo)
        m.mediaGroup?.videos?.forEach(::video)
        // Documents keep no preview, dimensions or duration; the named type argument leaves those
        // parameters at their defaults.
        m.document?.let { files.add(AttachmentEntity(getMediaId(it.url, id), id, it.url, null, null, it.name, it.fileSize, it.mimeType, type = Message.MediaType.FILE)) }
        // Animations are always stored as image/gif with no file size; their caption stands in for
        // the text below when the message has none.
        m.animation?.let { files.add(AttachmentEntity(getMediaId(it.url, id), id, it.url, null, null, it.fileName, null, "image/gif",
            it.width.toLong(), it.height.toLong(), null, Message.MediaType.GIF)) }
        // isRead compares the id with topMessageId alone, whoever sent the message, and a null
        // topMessageId counts as 0. Example: with topMessageId 100, id 100 is read and 101 is not.
        // A set deletedAt keeps the row but flags it, which hides it from subscribeMessages and
        // the text search.
        val entity = MessageEntity(
            messageId = id,
            chatId = m.chatId,
            senderId = m.senderId,
            content = m.text ?: m.animation?.caption,
            statusAt = m.date,
            mediaType = files.firstOrNull()?.type?.ordinal ?: -1,
            replyToMessageId = m.replyToMessageId,
            editTime = m.editedAt,
            forwardedFrom = m.forwardSender?.id,
            isRead = id <= (topMessageId ?: 0L),
            deleted = m.deletedAt != null,
        )
        // An empty file list becomes null, so callers can tell a text-only message without
        // checking the size.
        return entity to files.takeIf { it.isNotEmpty() }
    }

    /** The id of a file that the server holds at [url] for message [messageId]: the same on every device. */
    fun getMediaId(url: String, messageId: Long): Long = messageId * 1000 + Math.floorMod(url.hashCode(), 1000)

    /**
     * Keeps only IMAGE and VIDEO rows, each in stored order; every other type is left out.
     */
    fun attachmentsToMediaGroup(attachments: List<AttachmentEntity>): MediaGroup = MediaGroup(
        photos = attachments.filter { it.type == Message.MediaType.IMAGE }.map {
            // A missing remote URL becomes an empty string and a missing width or height becomes
            // 0.
            Photo(it.remoteUrl.orEmpty(), it.width?.toInt() ?: 0, it.height?.toInt() ?: 0, it.previewRemoteUrl, it.mimeType, it.fileName, it.fileSize)
        },
        videos = attachments.filter { it.type == Message.MediaType.VIDEO }.map {
            Video(it.remoteUrl.orEmpty(), it.width?.toInt() ?: 0, it.height?.toInt() ?: 0, it.duration, it.previewRemoteUrl, it.mimeType, it.fileName, it.fileSize)
        },
    )

    /**
     * Null input gives null, which map drops through mapNotNull.
     */
    fun mapAttachment(a: AttachmentEntity?): Attachment? {
        a ?: return null
        return when (a.type) {
            Message.MediaType.IMAGE -> ImageAttachment(a.mediaId, a.messageId, a.localPath, a.remoteUrl, a.previewRemoteUrl,
                a.width?.toInt(), a.height?.toInt(), a.fileName, a.fileSize, a.mimeType)
            // Video and file attachments get 0 for a missing size, while image and audio keep
            // null.
            Message.MediaType.VIDEO -> VideoAttachment(a.mediaId, a.messageId, a.localPath, a.remoteUrl, a.previewRemoteUrl,
                a.width?.toInt(), a.height?.toInt(), a.duration, a.fileName, a.fileSize ?: 0L, a.mimeType)
            Message.MediaType.AUDIO -> AudioAttachment(a.mediaId, a.messageId, a.localPath, a.remoteUrl, a.duration, a.fileName, a.fileSize, a.mimeType)
            // GIF reads previewRemoteUrl, which map(Attachment) fills with gifId. Any type not
            // named above, FILE included, falls to FileAttachment on the next branch.
            Message.MediaType.GIF -> GifAttachment(a.mediaId, a.messageId, a.localPath, a.remoteUrl, a.previewRemoteUrl, a.fileName,
                a.width?.toInt(), a.height?.toInt())
            else -> FileAttachment(a.mediaId, a.messageId, a.localPath, a.remoteUrl, a.fileName, a.fileSize ?: 0L, a.mimeType)
        }
    }

    /**
     * Inverse of mapAttachment. As a when expression with no else it must cover every Attachment
     * subtype, so a new kind fails to compile until it has a branch here. Audio rows keep no
     * preview or pixel size.
     */
    fun map(a: Attachment): AttachmentEntity = when (a) {
        is ImageAttachment -> AttachmentEntity(a.mediaId, a.messageId, a.remoteUrl, a.previewRemoteUrl, a.localPath, a.fileName, a.fileSize,
            a.mimeType, a.width?.toLong(), a.height?.toLong(), null, Message.MediaType.IMAGE)
        is VideoAttachment -> AttachmentEntity(a.mediaId, a.messageId, a.remoteUrl, a.previewRemoteUrl, a.localPath, a.fileName, a.fileSize,
            a.mimeType, a.width?.toLong(), a.height?.toLong(), a.duration, Message.MediaType.VIDEO)
        is AudioAttachment -> AttachmentEntity(a.mediaId, a.messageId, a.remoteUrl, null, a.localPath, a.fileName, a.fileSize,
            a.mimeType, null, null, a.duration, Message.MediaType.AUDIO)
        is GifAttachment -> AttachmentEntity(a.mediaId, a.messageId, a.remoteUrl, a.gifId, a.localPath, a.fileName, null,
            a.mimeType, a.width?.toLong(), a.height?.toLong(), null, Message.MediaType.GIF)
        is FileAttachment -> AttachmentEntity(a.mediaId, a.messageId, a.remoteUrl, null, a.localPath, a.fileName, a.fileSize,
            a.mimeType, type = Message.MediaType.FILE)
    }
}
