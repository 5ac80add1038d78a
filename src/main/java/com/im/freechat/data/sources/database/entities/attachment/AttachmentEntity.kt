package com.im.freechat.data.sources.database.entities.attachment

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.im.freechat.shared.entities.message.Message

/** A file of a message. */
@Entity(tableName = "attachments", indices = [Index("messageId")])
data class AttachmentEntity(
    @PrimaryKey val mediaId: Long = 0,
    val messageId: Long = 0,
    val remoteUrl: String? = null,
    val previewRemoteUrl: String? = null,
    val localPath: String? = null,
    val fileName: String? = null,
    val fileSize: Long? = null,
    val mimeType: String? = null,
    val width: Long? = null,
    val height: Long? = null,
    val duration: Long? = null,
    val type: Message.MediaType = Message.MediaType.FILE,
)

/** An attachment as the server's message carries it; stored as any other attachment. */
typealias HttpAttachmentEntity = AttachmentEntity
