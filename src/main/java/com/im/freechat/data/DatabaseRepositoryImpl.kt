/*
 * Bridges the domain's DatabaseRepository contract to the local database by turning DAO rows into
 * domain models and domain models back into rows. Reads come in two shapes: suspend functions that
 * run one query, and Flow functions that emit again each time the DAO's stream does. Each result
 * passes through one of the injected mappers, and most paths drop rows the mapper returns null for
 * by using mapNotNull. Writes mostly hand straight to a DAO, except that saving downloads also
 * updates attachments and taking downloads reads rows before deleting them.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.download.DownloadEntityMapper
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusMapper
import com.im.freechat.data.sources.database.entities.member.MemberEntity
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.shared.entities.DownloadInfo
import com.im.freechat.shared.entities.auth.UserInfo
import com.im.freechat.shared.entities.chat.Chat
import com.im.freechat.shared.entities.chat.ChatMember
import com.im.freechat.shared.entities.chat.FriendStatus
import com.im.freechat.shared.entities.chat.Status
import com.im.freechat.shared.entities.contact.UserModel
import com.im.freechat.shared.entities.message.Message
import com.im.freechat.shared.entities.message.MessageWithChat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Chat mapping needs the user and message mappers as well, because chat rows are passed with both
 * mappers to build their nested members and messages.
 */
class DatabaseRepositoryImpl(
    private val database: MainDatabase,
    internal val downloadEntityMapper: DownloadEntityMapper,
    internal val userEntityMapper: UserEntityMapper,
    internal val chatMapper: ChatMapper,
    internal val messageMapper: MessageMapper,
    internal val friendStatusMapper: FriendStatusMapper,
    ) : DatabaseRepository {

    /**
     * Each DAO is fetched once at construction and then shared by every method.
     */
    private val downloadDao = database.downloadDao()
    private val userDao = database.userDao()
    private val chatDao = database.chatDao()
    private val memberDao = database.memberDao()
    /**
     * Unlike the other DAOs, this one is internal, so other code in the same module can reach it.
     */
    internal val messageDao = database.messageDao()
    private val attachmentDao = database.attachmentDao()
    private val friendStatusDao = database.friendStatusDao()

    override suspend fun getAllChats(): List<Chat> {
        // Chats the mapper turns into null are left out, so the list may be shorter than the
        // table.
        return chatDao.getAllChats().mapNotNull { chatMapper.map(it, userEntityMapper, messageMapper) }
    }

    override suspend fun getContact(id: Int): UserModel? {
        return userDao.getContact(id)?.let { userEntityMapper.reverseMap(it) }
    }

    override suspend fun getContactsByIds(ids: List<Int>): List<UserModel> {
        return userDao.getContacts(ids).mapNotNull { userEntityMapper.reverseMap(it) }
    }

    override suspend fun getCurrentUser(): UserModel {
        return userDao.getCurrentUser().let { userEntityMapper.reverseMap(it)!! }
    }

    override suspend fun getChat(id: Int): Chat? {
        return chatDao.getChatById(id)?.let { chatMapper.map(it,userEntityMapper, messageMapper) }
    }

    /**
     * Only IDs that have a stored contact row come back, so asking for 1, 2 and 3 when only 1 and
     * 3 are stored yields just those two.
     */
    override suspend fun getContactIds(ids: List<Int>): List<Int> {
        return userDao.getContacts(ids).map { it.userId }
    }

    /**
     * combine waits until both streams have emitted once and then re-sums on any change; for
     * example, 3 unread messages and 2 received requests give a badge of 5.
     */
    override suspend fun listenBadgeCount(): Flow<Int> = combine(
        chatDao.listenTotalUnreadCount(),
        friendStatusDao.listenCountWithStatus(listOf(Status.REQUEST_RECEIVED)),
    ) { unreadCount, requestCount -> unreadCount + requestCount }

    override suspend fun listenMessages(chatId: Int, offset: Long): Flow<List<Message>> {
        // The cache is made fresh for each call and reused across all emissions of that one flow,
        // so separate subscriptions never share it.
        val cache = mutableMapOf<Long, Message>()
        return messageDao
            .subscribeMessages(chatId, offset)
            .distinctUntilChanged()
            .map { messages ->
                messages.mapNotNull { messageMapper.map(it, userEntityMapper, cache) }
            }
    }

    override fun listenCommonGroups(userId: Int): Flow<List<Chat>> {
        return chatDao
            .listenCommonGroupsForUserId(userId)
            .map {
                // The inner let only passes the row through unchanged to the mapper.
                it.mapNotNull { it.let { chatMapper.map(it, userEntityMapper, messageMapper) } }
            }
    }

    override suspend fun searchMessages(query: String): List<Message> {
        return messageDao
            .findMessagesByQuery(query)
            .map {
                // Results the mapper cannot build come back as null and are removed by the
                // filterNotNull that follows.
                messageMapper.map(it, userEntityMapper)
            }
            .filterNotNull()
    }

    override fun listenContact(id: Int): Flow<UserModel?> {
        return userDao
            .subscribeContact(id)
            .map {
                it?.let { userEntityMapper.reverseMap(it) }
            }
    }

    override suspend fun updateUserMask(id: Int, mask: String) {
        userDao.updateUserMask(id, mask)
    }

    override suspend fun updateUserName(id: Int, name: String) {
        userDao.updateUserName(id, name)
    }

    // The first emission is the message already stored, so it is skipped
    override suspend fun listenNewMessages(): Flow<MessageWithChat?> {
        return messageDao
            .subscribeLastReceivedMessage()
            .filterNotNull()
            .distinctUntilChanged { old, new -> old?.message?.id == new?.message?.id }
            .drop(1)
            .filter { it != null && (it.message.sendBy.selfUser || it.chat.draft?.isEmpty() != false) }
            .mapNotNull { it?.let { messageMapper.map(it) } }
    }

    override suspend fun updateDraftMessage(chatId: Int, draft: String?) {
        chatDao.updateDraftMessage(chatId, draft)
    }

    override suspend fun unblockContact(id: Int) {
        userDao.unblockContact(id)
    }

    override suspend fun saveUser(info: UserInfo) {
        // The user info is first converted into a contact model and then stored as a user row.
        userDao.insertOrUpdate(userEntityMapper.map(info.asContact()))
    }

    override suspend fun synchronizeContacts(users: List<UserModel>) {
        // Maps the whole list in one call, whereas the partial variant below maps each user on its
        // own; both hand the result to the same synchronizeDatabase.
        userDao.synchronizeDatabase(userEntityMapper.map(users))
    }

    override suspend fun removeContact(id: Int) {
        userDao.removeContact(id)
    }

    override suspend fun blockContact(id: Int) {
        userDao.blockContact(id)
    }

    override suspend fun synchronizeContactsPartial(users: List<UserModel>) {
        userDao.synchronizeDatabase(users.map { userEntityMapper.map(it) })
    }

    override suspend fun listenPinnedMessage(chatId: Int): Flow<Message?> {
        // A null row emits null, so subscribers see when no message is pinned.
        return messageDao.subscribePinnedMessageByChatId(chatId).map {
            it?.let(messageMapper::map)
        }
    }

    override suspend fun resetSendings() {
       messageDao.resetSendings()
    }

    override fun listenChatIdForUser(userId: Int): Flow<Int?> {
        return chatDao.listenSingleChatForUserId(userId)
    }

    override suspend fun saveDownload(info: DownloadInfo) {
        downloadDao.insertOrUpdate(downloadEntityMapper.map(info))
    }

    override suspend fun saveDownloads(downloads: List<DownloadInfo>) {
        // Entities are mapped first so their status and local path can be read before anything is
        // written.
        val entities = downloads.map(downloadEntityMapper::map)
        // Downloads in status 8 pass their local path on to the attachment
        entities.filter { it.status == 8 }.forEach {
            // Attachment paths are updated before the download rows are written.
            attachmentDao.setAttachmentLocalPath(it.mediaId, it.localPath)
        }
        downloadDao.insertOrUpdate(downloads.map(downloadEntityMapper::map))
    }

    override fun listenActiveDownloads(): Flow<List<DownloadInfo?>> {
        return downloadDao
            .getFilesByStatuses(1, 4, 2)
            .map { downloadEntityMapper.reverseMap(it) }
    }

    override fun listenChatDownloads(): Flow<List<DownloadInfo?>> {
        // The result list type allows null entries from reverseMap, which are not filtered out
        // here.
        return downloadDao.getDownloads().map { downloadEntityMapper.reverseMap(it) }
    }

    override fun listenChats(): Flow<List<Chat>> {
        return chatDao.subscribeChats().distinctUntilChanged().map {
            it.mapNotNull { chatMapper.map(it, userEntityMapper, messageMapper) }
        }
    }

    override suspend fun followContact(id: Int) {
        userDao.followContact(id)
    }

    override suspend fun clearAll() {
        // Removes the rows in every table, not just the ones this repository reads.
        database.clearAllTables()
    }

    override suspend fun getMessagesToForward(ids: List<Long>): List<Message> {
        return messageDao.getMessagesToForward(ids).mapNotNull { messageMapper.map(it, userEntityMapper) }
    }

    override suspend fun getServiceChatId(): Int {
        return chatDao.getServiceChatId()
    }

    override suspend fun takeDownloads(ids: List<Long>): List<DownloadInfo> {
        // Rows are read before deletion, because after removeDownloads nothing would remain to
        // return.
        val downloads = downloadDao.getDownloads(ids)
        return downloadEntityMapper.reverseMap(downloads).also {
            // also runs after reverseMap, so deletion happens only once the mapped list exists;
            // IDs with no row are simply absent from the result.
            downloadDao.removeDownloads(ids)
        }
    }

    override suspend fun addChatMember(chatId: Int, userId: Int) {
        // New members always get the NORMAL role and status, whatever they had before.
        memberDao.insertOrUpdate(
            MemberEntity(
                userId,
                chatId,
                ChatMember.Role.NORMAL,
                ChatMember.Status.NORMAL
            )
        )
    }

    override fun listenAllContacts(): Flow<List<UserModel>> {
        return userDao.listenAllContacts().map { it.mapNotNull(userEntityMapper::reverseMap) }
    }

    override fun listenChatMembers(chatId: Int): Flow<List<ChatMember>> {
        // Rows without a linked user are skipped before mapping, so the mapper only sees members
        // that have one.
        return memberDao.listenAllContactsForChat(chatId).map { it.mapNotNull { m -> m.user?.let { userEntityMapper.map(m) } } }
    }

    override fun listenChat(chatId: Int): Flow<Chat?> {
        return chatDao.subscribeChat(chatId).map {
            it?.let { chatMapper.map(it, userEntityMapper, messageMapper) }
        }
    }

    override suspend fun deleteChatsNotIn(ids: List<Int>) {
        chatDao.deleteChatsNotInList(ids)
    }

    override suspend fun getNonPredefinedChatIds(): List<Int> {
        return chatDao.getNonPredefinedChatIds()
    }

    override fun listenFriends(): Flow<List<UserModel?>> {
        return friendStatusDao
            .getAllWithStatus(listOf(Status.FRIEND))
            .map { it.mapNotNull { friendStatusMapper.reverseMap(it)?.user } }
    }

    override fun listenReceivedFriendRequests(): Flow<List<FriendStatus?>> {
        return friendStatusDao
            .getAllWithStatus(listOf(Status.REQUEST_RECEIVED))
            .map { it.mapNotNull(friendStatusMapper::reverseMap) }
    }

    override fun listenSentFriendRequests(): Flow<List<FriendStatus?>> {
        return friendStatusDao
            .getAllWithStatus(listOf(Status.REQUEST_SENT))
            .map { it.mapNotNull(friendStatusMapper::reverseMap) }
    }

    override fun listenFriendRequestByTargetId(targetId: Int): Flow<FriendStatus?> {
        // Each emission goes through reverseMap on its own, so the flow follows one target's
        // request as it changes.
        return friendStatusDao.getChatRequestByTargetId(targetId).map(friendStatusMapper::reverseMap)
    }

    override suspend fun deleteFriendStatus(userId: Int) {
        // Removes friend status rows by the user's ID.
        friendStatusDao.deleteByUserId(userId)
    }
}
