package com.im.freechat.data

import androidx.room.withTransaction
import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.openapigen.models.GetChats200Response
import com.im.freechat.data.sources.api.RemoteApi
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.chat.ChatDao
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.contact.UserDao
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusDao
import com.im.freechat.data.sources.database.entities.member.MemberDao
import com.im.freechat.data.sources.database.entities.member.MemberEntity
import com.im.freechat.data.sources.database.entities.message.MessageDao
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.domain.AppSession
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.IdGenerator
import com.im.freechat.domain.SessionStore
import com.im.freechat.shared.entities.chat.ChatMember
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
    private val memberDao: MemberDao,
    private val messageDao: MessageDao,
    private val friendStatusDao: FriendStatusDao,
    private val messageMapper: MessageMapper,
    private val userEntityMapper: UserEntityMapper
) : ChatDataSource {

    // Pages through the chat list, syncs chats, contacts and members, and reports each page.
    override suspend fun loadChats(
        userId: Int,
        function: suspend (Map<Int, Pair<Long?, Long?>>, Pair<Int, Int>) -> Unit
    ) {
        var page = 1

        while (true) {
            val response: GetChats200Response = chatApi.callApi { getChats(page = page) }

            val responseData = response.data
            val fetchedChats = responseData.list

            // Update selected chat IDs
            val lastReadMessagesByChat = fetchedChats.associate { chat ->
                chat.id to (chat.lastReadMessageId to chat.opponentLastReadMessageId)
            }
            // Runs on every page with that page's chat ids, before anything is saved.
            setSelectedIds(lastReadMessagesByChat.keys.toList())

            val messagePairs = fetchedChats.map {
                messageMapper.mapToEntityAndAttachment(
                    it.lastMessage,
                    if (it.lastMessage?.senderId == userId) {
                        it.opponentLastReadMessageId
                    } else it.lastReadMessageId
                )
            }
            // Chats whose last message maps to no entity, such as chats with no last message, add
            // nothing here.
            val messageEntities = messagePairs.mapNotNull { it.first }

            // Save chats
            val lastSyncId =
                fetchedChats.firstOrNull()?.let { chatDao.getLastSyncMessageId(it.id) }
            val remoteSyncId = fetchedChats.firstOrNull()?.lastMessage?.id
            // Only the first chat of the page is checked: if its stored last-sync message id
            // equals its remote last message id, nothing on the page is written. An empty page
            // gives null on both sides and is skipped too. The listener and paging still run
            // either way.
            if (lastSyncId != remoteSyncId) {
                // Messages and chats commit together, so a failure leaves neither written for this
                // page.
                this@ChatRepositoryImpl.database.withTransaction {
                    // Persist the page's messages and chats
                    messageDao.insertOrUpdate(messageEntities)
                    chatDao.insertOrUpdate(responseData.list.map { chatMapper.map(it, userId) })
                }

                // After chats are saved successfully, save users and members
                fetchedChats.filterNot { it.opponent?.id == userId }.forEach { chat ->
                    // Save channel contact
                    chat.channel?.let { channel ->
                        val contact = userEntityMapper.map(channel)
                        val member = userEntityMapper.mapToMemberEntity(channel, chat.id)
                        // Contact and member rows commit together. Chats whose opponent is the
                        // user themself get no contacts, members or read marking.
                        this@ChatRepositoryImpl.database.withTransaction {
                            userDao.insertOrUpdate(contact)
                            memberDao.insertOrUpdate(member)
                        }
                    }

                    // Save opponent contact
                    chat.opponent?.let { opponent ->
                        val contact = userEntityMapper.map(opponent, userId)
                        val member = userEntityMapper.mapToMemberEntity(opponent, chat.id)
                        this@ChatRepositoryImpl.database.withTransaction {
                            userDao.insertOrUpdate(contact)
                            memberDao.insertOrUpdate(member)
                        }
                    }

                    // Add logged-in user to member
                    memberDao.insertOrUpdate(
                        MemberEntity(
                            userId,
                            chat.id,
                            ChatMember.Role.fromInt(0),
                            ChatMember.Status.fromInt(0)
                        )
                    )

                    // Save forward sender contact if any
                    chat.lastMessage?.forwardSender?.let {
                        userDao.insertOrUpdate(
                            userEntityMapper.map(it, userId)
                        )
                    }

                    // Other senders' messages in this chat up to lastReadMessageId are marked
                    // read. A null id becomes 0. The result is passed on to the session store.
                    messageDao.readOtherMessages(
                        userId,
                        chat.id,
                        chat.lastReadMessageId ?: 0L
                    ).also {
                        sessionStore.onMessagesRead(it)
                    }
                }
            } else {
                Timber.Forest.d("Chat ${fetchedChats.firstOrNull()?.id} is up-to-date, skipping...")
            }

            // Update listener
            function.invoke(
                lastReadMessagesByChat,
                responseData.page to responseData.total
            )

            // Check if we've reached the last page
            if (responseData.page >= responseData.total) break
            // The loop only ends once the reported page reaches total, so total is treated as a
            // page count.
            page++
        }
    }
}
