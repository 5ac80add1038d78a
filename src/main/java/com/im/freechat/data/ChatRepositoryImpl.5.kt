package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.openapigen.models.EditMessageText200Response
import com.im.freechat.data.openapigen.models.GetMessageUpdates200Response
import com.im.freechat.data.sources.api.RemoteApi
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.attachment.AttachmentDao
import com.im.freechat.data.sources.database.entities.chat.ChatDao
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.contact.UserDao
import com.im.freechat.data.sources.database.entities.message.MessageDao
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.domain.AppSession
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.IdGenerator
import com.im.freechat.domain.SessionStore
import javax.inject.Inject

internal class ChatRepositoryImpl @Inject constructor(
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
) : ChatDataSource {

    override suspend fun unpinMsg(chatId: Int) {
        val response =
            ApiCalls.callApi(messageApi) { api -> api.unpinMessage(chatId) } as EditMessageText200Response
        // The cast above throws on any other result type, so the local pin is cleared only after
        // such a response.
        chatDao.pinMessage(chatId, null, null)
    }
    override suspend fun createConversation(targetId: Long, messageIds: List<Int>): Long {
        var page = 1
        // With no stored last sync message id no updates are fetched, and a fresh id is still
        // returned.
        val lastMessageId = chatDao.getLastSyncMessageId() ?: return idGenerator.generateId(true)
        val deletedMessageIds: MutableSet<Long> = mutableSetOf()
        val modifiedMessageIdsAtTime = mutableMapOf<Long, Long?>()
        while (true) {
            val response = ApiCalls.callApi(messageApi) { api ->
                api.getMessageUpdates(lastMessageId, targetId, page)
            } as GetMessageUpdates200Response
            val data = response.data
            val messages = data.list.filter { message -> message.chatId in messageIds }
            // apply modifications

            val toBeDeleted = messages.filter { it.deletedAt!=null }
            val deletedIds = toBeDeleted.map { message -> message.id }
            messageDao.deleteByIds(deletedIds)
            // Deleted ids are kept across pages so that an edit on a later page never brings back
            // a message deleted earlier.
            deletedMessageIds.addAll(deletedIds)

            // only edits newer than the last one already applied in this sync
            val toBeSaved = messages.filter {
                it.id !in deletedMessageIds &&
                        it.editedAt!= null &&
                        (modifiedMessageIdsAtTime[it.id] ?: 0L) < it.editedAt!!
            }

            toBeSaved.forEach { frdMessage ->
                val conversation = messageDao.getMessagesByIds(listOf(frdMessage.id)).firstOrNull()
                // Applies the edit only if it is newer than the stored one; a missing editTime
                // counts as 0.
                if (conversation!=null && (conversation.messageEntity.editTime
                        ?: 0L)<frdMessage.editedAt!!) {

                    val (forwardMsg, forwardAttachments) = messageMapper.mapToEntityAndAttachment(frdMessage, 0)
                    // Keeps the locally stored messageStatus instead of the mapped one.
                    if (forwardMsg!=null) messageDao.insertOrUpdate(forwardMsg.copy(messageStatus = conversation.messageEntity.messageStatus))
                    if (forwardAttachments!=null) {
                        // Media ids present locally but absent from the edited message are
                        // removed, e.g. local {1,2,3}, server {2,3,4} deletes {1} and inserts 2, 3
                        // and 4.
                        val deleted =
                            conversation.attachments.map { attachment -> attachment.mediaId }.toSet() - forwardAttachments.map { domainMessageAttachment -> domainMessageAttachment.mediaId }.toSet()
                        attachmentDao.deleteByMediaIds(deleted.toList())
                        attachmentDao.insert(forwardAttachments)
                    }
                    // Later pages then skip any edit of this id with the same or an older
                    // editedAt.
                    modifiedMessageIdsAtTime[frdMessage.id] = frdMessage.editedAt
                }
            }
            // Pages start at 1; the loop stops once the server page reaches its total.
            if (data.page >= data.total) {
                // all message synced
                break
            }
            page++
        }
        return idGenerator.generateId(true)
    }

}
