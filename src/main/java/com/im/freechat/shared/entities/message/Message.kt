/*
 * Models a message with its sender, send status, media type and attachments, together with the
 * attachment kinds. Attachment fixes the fields that every file kind exposes. Each subclass
 * supplies its own defaults, such as a MIME type, and adds dimensions, duration or a GIF id where
 * its kind has them.
 */
package com.im.freechat.shared.entities.message

import com.im.freechat.shared.entities.chat.Chat
import com.im.freechat.shared.entities.contact.UserModel

/**
 * replyToMessageId keeps only the id, while replyToMessage nests a whole Message, so a reply chain
 * held here is a chain of objects.
 */
data class Message(
    val messageId: Long,
    val chatId: Int,
    val sender: UserModel,
    val content: String?,
    val sendTime: Long,
    val status: MessageStatus = MessageStatus.SEND_COMPLETED,
    val mediaType: MediaType? = null,
    val attachments: List<Attachment> = emptyList(),
    val replyToMessageId: Long? = null,
    val extraType: ExtraMessageType? = null,
    val editTime: Long? = null,
    val forwardedFrom: UserModel? = null,
    val isRead: Boolean = false,
    val clientId: Long? = null,
    /** The message replied to, when it is stored here. */
    val replyToMessage: Message? = null,
) {
    /**
     * Returns the same value as status.
     */
    val messageStatus: MessageStatus get() = status

    enum class MediaType { IMAGE, VIDEO, FILE, GIF, AUDIO, LOCATION, BUTTON }
    enum class MessageStatus { SENDING, SEND_FAILED, SEND_COMPLETED;
        /**
         * Only SEND_COMPLETED counts as sent; SENDING and SEND_FAILED do not.
         */
        fun isSent() = this == SEND_COMPLETED
    }
    enum class ExtraMessageType { QUOTE, FORWARD, EDIT }
}

/**
 * Pairs a message with the chat it belongs to.
 */
data class MessageWithChat(val message: Message, val chat: Chat)

/** A file carried by a message; localPath is set once it is on this device. */
sealed class Attachment {
    abstract val mediaId: Long
    abstract val messageId: Long
    abstract val localPath: String?
    abstract val remoteUrl: String?
    abstract val fileName: String?
    abstract val fileSize: Long?
    abstract val mimeType: String?
}
/**
 * Narrows fileSize to a non-null Long with no default, so a plain file must be given a size.
 */
data class FileAttachment(
    override val mediaId: Long, override val messageId: Long, override val localPath: String?, override val remoteUrl: String?,
    override val fileName: String?, override val fileSize: Long, override val mimeType: String?,
) : Attachment()
/**
 * mimeType defaults to image/jpeg unless one is passed; the preview URL, width and height may be
 * null.
 */
data class ImageAttachment(
    override val mediaId: Long, override val messageId: Long, override val localPath: String?, override val remoteUrl: String?,
    val previewRemoteUrl: String?, val width: Int?, val height: Int?,
    override val fileName: String? = null, override val fileSize: Long? = null, override val mimeType: String? = "image/jpeg",
) : Attachment()
/**
 * fileSize is non-null here too, but defaults to 0L; mimeType defaults to video/mp4.
 */
data class VideoAttachment(
    override val mediaId: Long, override val messageId: Long, override val localPath: String?, override val remoteUrl: String?,
    val previewRemoteUrl: String?, val width: Int?, val height: Int?, val duration: Long?,
    override val fileName: String? = null, override val fileSize: Long = 0L, override val mimeType: String? = "video/mp4",
) : Attachment()
/**
 * mimeType defaults to audio/mp4, and fileSize may be null.
 */
data class AudioAttachment(
    override val mediaId: Long, override val messageId: Long, override val localPath: String?, override val remoteUrl: String?,
    val duration: Long?, override val fileName: String? = null, override val fileSize: Long? = null, override val mimeType: String? = "audio/mp4",
) : Attachment()
data class GifAttachment(
    override val mediaId: Long, override val messageId: Long, override val localPath: String?, override val remoteUrl: String?,
    val gifId: String?, override val fileName: String?, val width: Int?, val height: Int?,
) : Attachment() {
    // Size and MIME type are fixed getters, not constructor parameters, so every GIF reports a
    // null size and image/gif.
    override val fileSize: Long? get() = null
    override val mimeType: String? get() = "image/gif"
}
