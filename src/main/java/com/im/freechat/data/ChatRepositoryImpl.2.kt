package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.openapigen.models.GetUser200Response
import com.im.freechat.data.openapigen.models.SendText200Response
import com.im.freechat.data.sources.api.RemoteApi
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.attachment.AttachmentEntity
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusMapper
import com.im.freechat.data.sources.database.entities.message.MessageEntity
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.domain.AppSession
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.IdGenerator
import com.im.freechat.domain.SessionStore
import com.im.freechat.shared.entities.message.Message
import kotlinx.coroutines.flow.MutableStateFlow

// Chat repository. It wires the APIs, DAOs and mappers in its constructor; the private
// helpers send messages and attachments and fetch and store a user.
class ChatRepositoryImpl(
    private val database: MainDatabase,
    private val chatApi: ChatApi,
    private val friendApi: FriendApi,
    private val userApi: UserApi,
    private val messageApi: MessageApi,
    private val fileApi: FileApi,
    private val remoteApi: RemoteApi,
    private val chatMapper: ChatMapper,
    private val fileUtil: AppSession,
    private val serverDateRepository: IdGenerator,
    private val notificationManager: SessionStore
) : ChatDataSource {

    private val chatDao = database.chatDao()
    private val userDao = database.userDao()
    private val memberDao = database.memberDao()
    private val messageDao = database.messageDao()
    private val attachmentDao = database.attachmentDao()
    private val friendStatusDao = database.friendStatusDao()

    private val messageMapper = MessageMapper()
    private val friendStatusMapper = FriendStatusMapper()
    private val userEntityMapper = UserEntityMapper()

    private val pageRange = MutableStateFlow<Pair<Int, Int>?>(null)
    private val idSetFlow = MutableStateFlow<Set<Int>>(emptySet())

    // Sends the message, then stores the server ids of the message, of its uploaded
    // attachments and of the chat's last message.
    private suspend fun updateMessageMedia(messageEntity: MessageEntity, attachments: List<AttachmentEntity>) {
        var uploadedAttachments: List<AttachmentEntity>? = null
        val variantResponseId: Long? = when {
            attachments.isEmpty() -> {
                val response =
                    ApiCalls.callApi(messageApi, SendTextLambda(messageEntity)) as SendText200Response?
                response?.data
            }
            // Two or more attachments go out as one media group; exactly one is sent below by a
            // call chosen from its media type.
            attachments.size > 1 -> {
                val resultUpdates = uploadAttachments(attachments)
                uploadedAttachments = resultUpdates
                sendMessageWithAttachments(messageEntity, resultUpdates)
            }
            else -> {
                val resultUpdates = uploadAttachments(attachments)
                uploadedAttachments = resultUpdates
                val updateAttachment = resultUpdates.first()
                when (updateAttachment.type) {
                    Message.MediaType.IMAGE -> sendText(messageEntity, updateAttachment)
                    Message.MediaType.VIDEO -> sendVideoAttachment(messageEntity, updateAttachment)
                    Message.MediaType.FILE -> sendDocument(messageEntity, updateAttachment)
                    // These types cannot be sent as a lone attachment; error() throws
                    // IllegalStateException and nothing is stored.
                    Message.MediaType.GIF -> error("Unsupported attachment type!")
                    Message.MediaType.AUDIO -> error("Unsupported attachment type!")
                    Message.MediaType.LOCATION -> error("Unsupported attachment type!")
                    Message.MediaType.BUTTON -> error("Unsupported attachment type!")
                }
            }
        }
        // The server id must be non-null here; if the send returned no response or no data, this
        // throws before any row is updated.
        messageDao.setMessageId(
            messageEntity.messageId, variantResponseId!!, serverDateRepository.serverTime()
        )
        // Null when there were no attachments, so this loop only runs after an upload. Each remote
        // id is built from the attachment's remote URL, which the upload must have set, and the
        // new server message id.
        uploadedAttachments?.forEach {
            val mediaId = it.mediaId
            val remoteId = messageMapper.getMediaId(it.remoteUrl!!, variantResponseId)
            attachmentDao.setAttachmentId(mediaId, remoteId)
        }
        // Runs last, so the chat points at the message only after the message's own ids are
        // stored.
        chatDao.updateLastMessageId(messageEntity.chatId, variantResponseId)
    }

    private suspend fun fetchAndSaveUser(userId: Int) {
        // The cast throws if the call returns null or another type, and the user is then not
        // inserted.
        val userInfo = ApiCalls.callUserApi(userApi, FetchUserCall(userId)) as GetUser200Response
        val userEntity = userEntityMapper.map(userInfo.data)
        userDao.insert(userEntity)
    }

    private suspend fun sendVideoAttachment(messageEntity: MessageEntity, attachmentEntity: AttachmentEntity): Long {
        // Throws if there is no response or its data is null, so callers always get a server id.
        val result = ApiCalls.callApi(messageApi, SendVideoLambda(messageEntity, attachmentEntity)) as SendText200Response?
        return result?.data!!
    }

    private suspend fun sendMessageWithAttachments(
        messageEntity: MessageEntity,
        attachments: List<AttachmentEntity>
    ): Long {
        // Throws if there is no response or its data is null, so callers always get a server id.
        val result = ApiCalls.callApi(messageApi, SendMediaGroupCall(messageEntity, this, attachments)) as SendText200Response?
        return result?.data!!
    }

}
