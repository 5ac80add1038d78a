package com.im.freechat.data

import androidx.room.withTransaction
import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.openapigen.models.User
import com.im.freechat.data.sources.api.RemoteApi
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.chat.ChatDao
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.contact.UserDao
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusDao
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.domain.AppSession
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.IdGenerator
import kotlinx.coroutines.flow.MutableStateFlow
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
    private val chatDao: ChatDao,
    private val userDao: UserDao,
    private val friendStatusDao: FriendStatusDao,
    private val messageMapper: MessageMapper,
    private val userEntityMapper: UserEntityMapper
) : ChatDataSource {
    /**
     * Replaced with a new set on every change rather than mutated in place, so StateFlow sees a
     * new value to emit.
     */
    private val idSetFlow = MutableStateFlow<Set<Int>>(setOf())

    override fun addChatIds(chatIds: List<Int>) {
        val flow = idSetFlow
        // A copy is needed because changing the current set in place would leave the flow's value
        // the same instance. Repeated ids are kept once.
        val set = flow.value.toMutableSet()
        set.addAll(chatIds)
        flow.value = set
    }

    /**
     * Pages through the messages of [chatId] until the last locally synced one is reached,
     * saves them and stores the forwarded senders as contacts.
     * In [idPair] "first" is used for messages of other senders and "second" for messages of [userId].
     **/
    override suspend fun updateProgress(userId: Int, chatId: Int, idPair: Pair<Long, Long>) {

        var pageNumber = 1
        // Null when the chat was never synced. An empty first page then breaks at once, otherwise
        // every page is read.
        val lastSyncId = chatDao.getLastSyncMessageId(chatId)

        // Senders gathered across all pages are stored only after paging ends or fails, not per
        // page.
        val users = mutableSetOf<User>()

        try { while (true) {

            val response = executeApiCall(messageApi) { api -> api.getMessages(chatId, pageNumber) }
            val data = response.data

            data.list.forEach {

                it.forwardSender?.let { users.add(it)}
            }

            // Only the first page is checked here, since its first item is taken as the newest
            // message.
            if (pageNumber == 1) {
                val newestItem = data.list.firstOrNull()
                if (newestItem?.id == lastSyncId) {
                    // Local data is up to date with the server.
                    Timber.Forest.d("Breaking sync chat [$chatId] messages loop on start. Deletions and editions are expected later from /getMessageUpdates.")
                    break
                }

                // Save the newest message id as the last synced one.
                chatDao.updateLastSyncMessageId(chatId, newestItem?.id)
            }

            // Messages of other senders get the first id of the pair, own messages the second.
            val messagesAndAttachments = data.list.map { messageMapper.mapToEntityAndAttachment(it, if (it.senderId != userId) idPair.first else idPair.second) }
            // Messages the mapper gives no entity for are dropped, while their attachments are
            // still saved.
            val listMessageEntity = messagesAndAttachments.mapNotNull { it.first }

            // Atomic run: save entities
            database.withTransaction {
                val messageDao = database.messageDao()
                messageDao.saveMessages(listMessageEntity)
                messageDao.saveAttachments(messagesAndAttachments.mapNotNull { it.second })
            }

            val ids = data.list.map { it.id }

            // Stop paging once the last locally synced message is reached.
            val foundLastLocalMessage = ids.contains(lastSyncId)

            // Page numbers are compared with the total page count. With page=3 and total=3, paging
            // stops.
            if (data.page < data.total && !foundLastLocalMessage) {

                pageNumber++
                continue

            }

            Timber.Forest.d("Breaking sync chat [$chatId] messages loop. page=${data.page}, foundLastLocalMessage=$foundLastLocalMessage")
            break

        }} catch (e: Throwable) {

            // Runs on any failure, including cancellation.
            // Even if so, store the users who have already been scanned.
            users.forEach { userDao.insertOrUpdate(userEntityMapper.map(it, userId)) }
            // Rethrown so callers, including coroutine cancellation, still see the failure.
            throw e
        }
        users.forEach { userDao.insertOrUpdate(userEntityMapper.map(it, userId)) }
    }
}
