package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.sources.api.RemoteApi
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.attachment.AttachmentDao
import com.im.freechat.data.sources.database.entities.chat.ChatDao
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.contact.UserDao
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.message.MessageDao
import com.im.freechat.data.sources.database.entities.message.MessageEntity
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.domain.AppSession
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.IdGenerator
import com.im.freechat.domain.SessionStore
import com.im.freechat.shared.entities.contact.UserModel
import com.im.freechat.shared.entities.message.GifAttachment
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
    private val messageMapper: MessageMapper,
    private val userEntityMapper: UserEntityMapper
) : ChatDataSource {
    override suspend fun getUser(userId: Int): UserModel? {
        val response = executeRequest(userApi) { getUser(userId) }
        return userEntityMapper.mapUserModel(response.data)
    }

    // ============================================================================
    // CHAT MANAGEMENT
    // ============================================================================

    override suspend fun addToBlacklist(ownerId: Int, chatId: Int) {
        val notificationSettings = executeRequest(chatApi) { getChat(chatId) }.data
        saveChatAndMembers(notificationSettings, ownerId)
        // The pair holds the owner's last read id first, then the opponent's.
        updateProgress(
            ownerId, chatId, Pair(
                notificationSettings.lastReadMessageId,
                notificationSettings.opponentLastReadMessageId
            )
        )
    }

    override suspend fun sendMessage(message: Message) {
        executeRequest(messageApi) { pinMessage(message.chatId, message.messageId) }
        // The local pin runs only after the remote pin call returns.
        chatDao.pinMessage(
            message.chatId,
            message.messageId,
            message.sender.userId
        )
    }

    override suspend fun editMessage(
        senderId: Int,
        chatId: Int,
        gifId: String,
        width: Int,
        height: Int,
        replyToId: Long?
    ) {
        // The message row is written locally with SENDING status before the upload, so it can be
        // shown while the request is in flight. Its id is swapped for the server id once the
        // request returns.
        val messageId = nextMessageId(false)

        val messageEntity = MessageEntity(
            messageId = messageId,
            senderId = senderId,
            text = "",
            chatId = chatId,
            timestamp = idGenerator.next(),
            messageStatus = Message.MessageStatus.SENDING,
            replyToId = replyToId,
            isEdited = false,
            attachments = mapOf()
        )

        val mediaId = nextMessageId(true)
        val gifUrl = String.format("https://media.giphy.com/media/%s/giphy.gif", gifId)
        val attachment = GifAttachment(mediaId, messageId, null, gifUrl, gifId, gifId, width, height)

        val attachmentEntity = messageMapper.map(attachment)

        // The message row is inserted before its attachment row, which carries the same messageId.
        messageDao.insert(messageEntity)
        attachmentDao.insert(attachmentEntity)

        val result = executeRequestOrNull(messageApi) {
            sendAnimation(chatId, attachmentEntity, width, height, gifId, replyToId)
        }
        val newId = result?.data!!
        // The local id and timestamp are replaced with the server-assigned id. The media id is
        // then rebuilt from the remote URL and that new id, so both rows point at the same
        // message.
        messageDao.setMessageId(messageId, newId, idGenerator.next())
        attachmentDao.setAttachmentId(
            attachmentEntity.mediaId,
            messageMapper.getMediaId(attachmentEntity.remoteUrl!!, newId)
        )
        // The chat's last message only moves to the new id after the server has accepted it.
        chatDao.updateLastMessageId(chatId, newId)
    }

    // ============================================================================
    // MESSAGE READING AND TRACKING
    // ============================================================================

    override suspend fun resendMessage(ownerId: Int, message: Message) {
        // If the read request yields null, nothing is changed locally, so local read state never
        // gets ahead of the server.
        executeRequestOrNull(messageApi) { readMessages(message.chatId, message.messageId) } ?: return
        val messages =
            messageDao.readOtherMessages(ownerId, message.chatId, message.messageId)
        sessionStore.saveAll(messages)
        // The unread count is recounted after marking, not decremented, so it stays in step with
        // the stored rows.
        val count = messageDao.getOthersUnreadMessageCount(ownerId, message.chatId)
        chatDao.updateUnreadCount(message.chatId, count)
    }
}
