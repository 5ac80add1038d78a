package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.openapigen.models.EditMessageMediaGroupRequest
import com.im.freechat.data.sources.api.RemoteApi
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.attachment.AttachmentDao
import com.im.freechat.data.sources.database.entities.chat.ChatDao
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.message.MessageDao
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.IdGenerator
import timber.log.Timber

class ChatRepositoryImpl (
    private val database: MainDatabase,
    private val chatApi: ChatApi,
    private val friendApi: FriendApi,
    private val userApi: UserApi,
    private val messageApi: MessageApi,
    private val fileApi: FileApi,
    private val remoteApi: RemoteApi,
    private val chatMapper: ChatMapper,
    private val idGenerator: IdGenerator,
    private val chatDao: ChatDao,
    private val messageDao: MessageDao,
    private val attachmentDao: AttachmentDao,
    private val messageMapper: MessageMapper,
    private val userEntityMapper: UserEntityMapper
) : ChatDataSource {


    // Deletes the sent messages remotely and locally, strips the remaining ids' attachments
    // from their media groups, and refreshes the chat if a last message was affected.
    override suspend fun forwardMessages(chatId: Int, messageIds: List<Long>, senderId: Int) {
        // Ids with no stored row, or rows the mapper returns null for, never count as sent and
        // fall through to the attachment path below.
        val messageEntities = messageDao.getMessagesByIds(messageIds)
        val messages = messageEntities.mapNotNull { messageMapper.map(it, userEntityMapper) }
        val toBeEditedMessages = messages.filter { it.messageStatus.isSent() }
        val sentMessagesId = toBeEditedMessages.map { it.messageId }


        // Read before the local delete below, so it is taken while the sent messages are still
        // stored.
        val lastMessagesChatIds = chatDao.checkLastMessages(messageIds)
        val hasRemovedLastMessageChats = lastMessagesChatIds.isNotEmpty()

        if (sentMessagesId.isNotEmpty()) {
            ApiCalls.safeCall(messageApi) {
                deleteMessages(senderId, sentMessagesId)
            }?.let {
                messageDao.deleteByIds(sentMessagesId)
            }
        }

        // Every id not remotely deleted, e.g. ids [1, 2, 3] with 2 sent leaves [1, 3].
        val attachmentsMessageIdsToRemove = messageIds.minus(sentMessagesId.toSet())
        val attachmentsToRemove = attachmentDao.getAttachmentsByIds(attachmentsMessageIdsToRemove)
        val mediaIds = attachmentsToRemove.map { it.mediaId }
        val messagesWithAttachmentToEdit = messageDao.getMessagesByMediaIds(mediaIds)
        val editMediaGroupsRequests = messagesWithAttachmentToEdit.map {
            // This chatId is the edited message's own chat, not the function parameter.
            val chatId = it.messageEntity.chatId
            val messageId = it.messageEntity.messageId
            // The rebuilt group keeps only media not being removed and may end up empty.
            val left = it.attachments.filterNot { att -> mediaIds.contains(att.mediaId) }
            val newMediaGroup = messageMapper.attachmentsToMediaGroup(left)

            EditMessageMediaGroupRequest(
                chatId = chatId,
                messageId = messageId,
                media = newMediaGroup
            )
        }

        editMediaGroupsRequests.forEach {
            ApiCalls.call(messageApi) { editMessageMediaGroup(it) }
            Timber.d("Group edited, items remained amount:" + it.media.items.size)
        }

        attachmentDao.deleteByMediaIds(mediaIds)

        if (hasRemovedLastMessageChats.not()) {
            return
        }
        // Runs only when at least one chat had one of the given ids as its last message.
        removeMember(chatId, senderId)
    }

}
