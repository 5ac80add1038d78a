package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.sources.api.RemoteApi
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.chat.PartialChatUpdateEntity
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusMapper
import com.im.freechat.data.sources.database.entities.member.MemberEntity
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.domain.AppSession
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.shared.entities.chat.Chat
import com.im.freechat.shared.entities.chat.ChatMember
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class)
class ChatRepositoryImpl(
    private val database: MainDatabase,
    private val chatApi: ChatApi,
    private val friendApi: FriendApi,
    private val userApi: UserApi,
    private val messageApi: MessageApi,
    private val fileApi: FileApi,
    private val remoteApi: RemoteApi,
    private val chatMapper: ChatMapper,
    private val domainHelper: AppSession
) : ChatDataSource {

    private val chatDao = database.chatDao()
    private val userDao = database.contactDao()
    private val memberDao = database.memberDao()
    private val messageDao = database.messageDao()
    private val attachmentDao = database.attachmentDao()
    private val friendStatusDao = database.friendStatusDao()

    // 初始化 Mappers
    private val messageMapper = MessageMapper()
    private val friendStatusMapper = FriendStatusMapper()
    private val userEntityMapper = UserEntityMapper()

    /**
     * Holds (offset, limit) and starts at (0, 0) until setVisibleRange is called.
     */
    private val pageRange = MutableStateFlow(0 to 0)
    private val idSetFlow = MutableStateFlow<Set<Int>>(emptySet())

    override fun setVisibleRange(offset: Int, limit: Int) {
        pageRange.value = Pair(offset, limit)
    }

    override fun getVisibleRange(): Pair<Int, Int> = pageRange.value

    override suspend fun setExpireTime(userId: Int, messageId: Long) {
        try {
            // first() throws on an empty result, so an unknown messageId ends in the catch, is
            // marked as failed and is rethrown.
            val fullMessage = messageDao.getMessagesByIds(listOf(messageId)).first()
            // The message is flagged as sending before the media update. Any exception from the
            // lookup or the update flips it to failed.
            messageDao.setMessageSending(messageId)
            updateMessageMedia(fullMessage.messageEntity, fullMessage.attachments)
        } catch (e: Exception) {
            messageDao.setSendFailed(messageId)
            throw e
        }
    }

    override suspend fun deleteChat(chatId: Int, forAll: Boolean) {
        // Local messages are only removed once the server confirmed the deletion
        if (chatApi.apiCallOrNull { deleteChatCall(chatId) } != null) {
            messageDao.deleteByChatId(chatId)
        }
    }

    /**
     * The set changes only when the returned flow is collected. Collecting it emits nothing.
     */
    fun setStarred(id: Int, flag: Boolean) = flow<Unit> {
        idSetFlow.update { currentSet ->
            if (flag) {
                currentSet + id
            } else {
                currentSet - id
            }
        }
    }

    override suspend fun getUnreadCount(id: Int): Int {
        // Returns the existing chat's id when one is stored locally. Otherwise it creates a
        // one-to-one chat whose id equals the peer user id, so the result is id in both cases.
        return chatDao.getChatById(id)?.chatEntity?.id ?: run {
            // The peer's contact row is fetched only when it is absent, before the chat and member
            // rows that point to it are written.
            if (userDao.getContact(id) == null) {
                fetchAndSaveUser(id)
            }

            chatDao.insertOrUpdate(
                PartialChatUpdateEntity(
                    id, null, null, Chat.Type.SINGLE, null, null, 0,
                    null, null, false, false, null
                )
            )

            memberDao.insertOrUpdate(
                MemberEntity(
                    chatId = id,
                    userId = id,
                    status = ChatMember.Status.fromInt(0),
                    role = ChatMember.Role.fromInt(0)
                )
            )

            // Both sides become members with the status and role for code 0: the peer (userId =
            // id) and the current user.
            userDao.getCurrentUser().userId.also { selfId ->
                memberDao.insertOrUpdate(
                    MemberEntity(
                        chatId = id,
                        userId = selfId,
                        status = ChatMember.Status.fromInt(0),
                        role = ChatMember.Role.fromInt(0)
                    )
                )
            }
            id
        }
    }

    override suspend fun dismissNotification(id: Int) {
        // The local friend status is removed only when the cancel call returns a non-null result.
        if (friendApi.apiCallOrNull { cancelFriendRequestCall(id) } != null) {
            friendStatusDao.deleteByUserId(id)
        }
    }

    override suspend fun updateMessageStatus(chatId: Int, messageId: Int, status: Int) {
        TODO("Not yet implemented")
    }

    override suspend fun createGroupChat(ownerId: Int, name: String, memberIds: List<Int>): Int {
        TODO("Not yet implemented")
    }

    override suspend fun setMuted(chatId: Int, userId: Int, muted: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun refreshAll() {
        userApi.apiCall { showLastSeenCall() }
    }

    override suspend fun setBlocked(chatId: Int, userId: Int, blocked: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun setNotifications(chatId: Int, userId: Int, enabled: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Re-emits on every change to the starred set, even when this id's membership is unchanged.
     */
    override fun observeIsFavorite(id: Int): Flow<Boolean> = idSetFlow.mapLatest {
        it.contains(id)
    }

    override suspend fun setRemark(userId: Int, remark: String) {
        TODO("Not yet implemented")
    }
}
