package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.openapigen.models.EditMessageCaptionRequest
import com.im.freechat.data.sources.api.RemoteApi
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.attachment.AttachmentDao
import com.im.freechat.data.sources.database.entities.chat.ChatDao
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.contact.UserDao
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusDao
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusEntity
import com.im.freechat.data.sources.database.entities.message.MessageDao
import com.im.freechat.data.sources.database.entities.message.MessageEntity
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.domain.AppSession
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.IdGenerator
import com.im.freechat.domain.SessionStore
import com.im.freechat.shared.entities.chat.Status
import com.im.freechat.shared.entities.message.Message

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
    private val friendStatusDao: FriendStatusDao,
    private val messageMapper: MessageMapper,
    private val userEntityMapper: UserEntityMapper,
) : ChatDataSource {
    override suspend fun updateGroupSettings(
        chatId: Int,
        priority: Int,
        name : String?,
        attachmentIds: List<String>,
        replyTo: Long?,
        silent: Boolean,
        to: Map<Int, String?>,
        removeOnFailure: Boolean
    ) {
        val msgId = nextMessageId(false)
        val clientMsgId = idGenerator.generate()
        val sending = Message.MessageStatus.SENDING
        val message = MessageEntity(
            messageId = msgId,
            chatId = chatId,
            name = name,
            priority = priority,
            clientId = clientMsgId,
            status = sending,
            replyTo = replyTo,
            silent = silent,
            to = to,
        )
        // Each attachment takes its own id from nextMessageId(true), apart from msgId; ids for
        // which createAttachment yields null are dropped.
        val attachments = attachmentIds.mapNotNull {
            domainHelper.createAttachment(msgId, it, nextMessageId(true))
        }.map(messageMapper::map)
        // Stored with SENDING status so the message shows locally before the upload finishes.
        messageDao.insert(message)
        attachmentDao.insertAll(attachments)
        // The message and its attachments are stored before this call, so a failure must be undone
        // here: the row is deleted or marked SEND_FAILED.
        try {
            updateMessageMedia(message, attachments)
        } catch (ex: Exception) {
            //handle failure
            if (removeOnFailure) messageDao.deleteById(message.messageId)
            else messageDao.update(message.copy(status = Message.MessageStatus.SEND_FAILED))
            // Rethrown so callers still see the failure after the local row is settled.
            throw ex
        }
    }

    override suspend fun logout() {
        // A null result from apiCall ends the call with nothing written.
        val response = apiCall(friendApi) { getFriends() } ?: return
        val friendEntities = response.data.map(userEntityMapper::map)
        userDao.insertOrUpdateAll(friendEntities)
        // Every fetched user gets a FRIEND status row with lastSeenAtMillis 0 and no lastSeenUrl.
        friendStatusDao.insertOrUpdate(friendEntities.map {
            FriendStatusEntity(
                userId = it.userId,
                lastSeenAtMillis = 0,
                lastSeenUrl = null,
                status = Status.FRIEND
            )
        })
    }

    override suspend fun updateLastMessage(user: Int, oldMessage: Long, message: String){
        // The server edit runs first; if it throws, the local message text is left unchanged.
        messageApi.editMessageCaption(EditMessageCaptionRequest(user, oldMessage, message))
        messageDao.modifyMessage(oldMessage, message)
    }
}
