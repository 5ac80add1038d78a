package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.openapigen.models.Document
import com.im.freechat.data.openapigen.models.SendDocumentRequest
import com.im.freechat.data.sources.api.RemoteApi
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.attachment.AttachmentDao
import com.im.freechat.data.sources.database.entities.attachment.AttachmentEntity
import com.im.freechat.data.sources.database.entities.chat.ChatDao
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.contact.UserDao
import com.im.freechat.data.sources.database.entities.message.MessageDao
import com.im.freechat.data.sources.database.entities.message.MessageEntity
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.domain.AppSession
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.IdGenerator
import com.im.freechat.domain.SessionStore
import com.im.freechat.shared.entities.message.Message
import timber.log.Timber

class ChatRepositoryImpl(
    private val database: MainDatabase,
    private val chatApi: ChatApi,
    private val friendApi: FriendApi,
    private val userApi: UserApi,
    private val messageApi: MessageApi,
    private val fileApi: FileApi,
    private val remoteApi: RemoteApi,
    private val chatMapper: ChatMapper,
    private val domainHelper: AppSession,
    private val idGenerator: IdGenerator,
    private val sessionStore: SessionStore,
    private val chatDao: ChatDao,
    private val userDao: UserDao,
    private val messageDao: MessageDao,
    private val attachmentDao: AttachmentDao,
    private val messageMapper: MessageMapper
) : ChatDataSource {

    private suspend fun sendDocument(
        message: MessageEntity,
        attachment: AttachmentEntity
    ): Long {
        val chatId = message.chatId
        // The attachment must already carry a remote URL; a null one throws here before any
        // request is sent.
        val url = attachment.remoteUrl!!
        // A missing body or missing data throws rather than returning, so callers see every
        // failure as an exception.
        return messageApi
            .sendDocument(
                SendDocumentRequest(
                    chatId = chatId,
                    document = Document(
                        url = url,
                        name = attachment.fileName,
                        fileSize = attachment.fileSize,
                        mimeType = attachment.mimeType
                    ),
                    text = message.content,
                    replyToMessageId = message.replyToMessageId
                )
            )
            .body()
            ?.data!!
    }

    private suspend fun sendText(
        message: MessageEntity,
        attachment: AttachmentEntity
    ): Long {
        val data = ApiCalls.execute(
            messageApi,
            SendPhotoCall(message, attachment)
        )
        return data?.data!!
    }

    /**
     * The server edit runs first; a null result returns early, so the local text changes only
     * after the remote edit succeeds.
     */
    override suspend fun saveDraft(chatId: Int, messageId: Long, content: String) {
        ApiCalls.execute(messageApi, EditMessageTextCall(chatId, messageId, content))
            ?: return
        messageDao.modifyMessage(messageId, content)
    }

    // Stores a forwarded copy of the message and its attachments locally, then sends it;
    // on failure the local copy is marked as failed.
    private suspend fun sendMessage(
        userId: Int,
        chatId: Int,
        content: Message
    ) {
        val messageId = nextMessageId(false)
        val dbMessage = content.copy(
            messageId = messageId,
            chatId = chatId
        )
        val entity = messageMapper.mapToEntity(dbMessage)
        val messageEntity = entity.copy(
            senderId = userId,
            status = Message.MessageStatus.SENDING,
            statusAt = idGenerator.nextId(),
            forwardedFrom = content.sender.userId,
            forwardedMessageId = content.messageId,
            forwardedChatId = content.chatId,
        )
        messageDao.insert(messageEntity)
        // Attachments are read from the source message and copied under the new local message with
        // fresh media ids, leaving the source rows untouched.
        val attachments = attachmentDao.getAttachmentByMessageId(content.messageId)
        val newAttachment = attachments.map {
            val newMediaId = nextMessageId(true)
            it.copy(
                mediaId = newMediaId,
                messageId = messageId
            )
        }
        // The copy and its attachments are stored before the network call, so they show as sending
        // and remain if the call fails.
        attachmentDao.insertAll(newAttachment)
        try {
            // A null result throws here and lands in the catch, marking the copy as failed.
            val newDbMessageId = ApiCalls.execute(
                messageApi,
                ForwardMessageCall(chatId, content)
            )?.data!!

            val newStatusAt = idGenerator.nextId()
            // The local id is replaced by the server's id, with a fresh status time.
            messageDao.setMessageId(messageId, newDbMessageId, newStatusAt)
            for (attachment in newAttachment) {
                val mediaIn = attachment.mediaId
                // Each media id is rebuilt from the remote URL and the server message id.
                val newMediaId = messageMapper.getMediaId(attachment.remoteUrl!!, newDbMessageId)
                attachmentDao.setAttachmentId(mediaIn, newMediaId)
            }
            // The chat's last message moves only after a successful send.
            chatDao.updateLastMessageId(chatId, newDbMessageId)
        } catch (e: Exception) {
            Timber.e(e)
            messageDao.update(messageEntity.copy(status = Message.MessageStatus.SEND_FAILED))
        }
    }
}
