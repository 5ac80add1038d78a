/*
 * Declares the local store's reads, writes and live flows as abstract members, then adds default
 * members that only forward to them, sometimes reshaping the result. Flows whose lists or values
 * may hold null are narrowed here with filterNotNull, and contact flows are filtered in memory by
 * a flag. Implementers need only the abstract set; overriding a default changes what its callers
 * see without touching the member it forwards to.
 */
package com.im.freechat.domain

import com.im.freechat.shared.entities.DownloadInfo
import com.im.freechat.shared.entities.auth.UserInfo
import com.im.freechat.shared.entities.chat.Chat
import com.im.freechat.shared.entities.chat.ChatMember
import com.im.freechat.shared.entities.chat.FriendStatus
import com.im.freechat.shared.entities.contact.UserModel
import com.im.freechat.shared.entities.message.Message
import com.im.freechat.shared.entities.message.MessageWithChat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The local chat database. The callers' names (below the abstract members) lead to the same roles. */
interface DatabaseRepository {
    suspend fun getAllChats(): List<Chat>
    suspend fun getContact(id: Int): UserModel?
    suspend fun getContactsByIds(ids: List<Int>): List<UserModel>
    suspend fun getCurrentUser(): UserModel
    suspend fun getChat(id: Int): Chat?
    suspend fun getContactIds(ids: List<Int>): List<Int>
    suspend fun listenBadgeCount(): Flow<Int>
    suspend fun listenMessages(chatId: Int, offset: Long): Flow<List<Message>>
    fun listenCommonGroups(userId: Int): Flow<List<Chat>>
    suspend fun searchMessages(query: String): List<Message>
    fun listenContact(id: Int): Flow<UserModel?>
    suspend fun updateUserMask(id: Int, mask: String)
    suspend fun updateUserName(id: Int, name: String)
    suspend fun listenNewMessages(): Flow<MessageWithChat?>
    suspend fun updateDraftMessage(chatId: Int, draft: String?)
    suspend fun unblockContact(id: Int)
    suspend fun saveUser(info: UserInfo)
    suspend fun synchronizeContacts(users: List<UserModel>)
    suspend fun removeContact(id: Int)
    suspend fun blockContact(id: Int)
    suspend fun synchronizeContactsPartial(users: List<UserModel>)
    suspend fun listenPinnedMessage(chatId: Int): Flow<Message?>
    suspend fun resetSendings()
    fun listenChatIdForUser(userId: Int): Flow<Int?>
    suspend fun saveDownload(info: DownloadInfo)
    suspend fun saveDownloads(downloads: List<DownloadInfo>)
    fun listenActiveDownloads(): Flow<List<DownloadInfo?>>
    fun listenChatDownloads(): Flow<List<DownloadInfo?>>
    fun listenChats(): Flow<List<Chat>>
    suspend fun followContact(id: Int)
    suspend fun clearAll()
    suspend fun getMessagesToForward(ids: List<Long>): List<Message>
    suspend fun getServiceChatId(): Int
    suspend fun takeDownloads(ids: List<Long>): List<DownloadInfo>
    suspend fun addChatMember(chatId: Int, userId: Int)
    fun listenAllContacts(): Flow<List<UserModel>>
    fun listenChatMembers(chatId: Int): Flow<List<ChatMember>>
    fun listenChat(chatId: Int): Flow<Chat?>
    suspend fun deleteChatsNotIn(ids: List<Int>)
    suspend fun getNonPredefinedChatIds(): List<Int>
    fun listenFriends(): Flow<List<UserModel?>>
    fun listenReceivedFriendRequests(): Flow<List<FriendStatus?>>
    fun listenSentFriendRequests(): Flow<List<FriendStatus?>>
    fun listenFriendRequestByTargetId(targetId: Int): Flow<FriendStatus?>
    suspend fun deleteFriendStatus(userId: Int)

    /**
     * cacheUser and cacheUserInfo both store through saveUser.
     */
    suspend fun cacheUser(info: UserInfo) = saveUser(info)
    suspend fun cacheUserInfo(info: UserInfo) = saveUser(info)
    /**
     * Reads listenChatDownloads, not listenActiveDownloads, and drops null entries, so an emitted
     * list [a, null, b] arrives as [a, b].
     */
    fun observeDownloads(): Flow<List<DownloadInfo>> = listenChatDownloads().map { it.filterNotNull() }
    suspend fun updateDownloads(downloads: List<DownloadInfo>) = saveDownloads(downloads)
    suspend fun loadDownloads(ids: List<Long>): List<DownloadInfo> = takeDownloads(ids)
    fun listenContacts(): Flow<List<UserModel>> = listenAllContacts()
    /**
     * Only received requests are passed on; sent ones are left out.
     */
    fun listenChatRequests(): Flow<List<FriendStatus>> = listenReceivedFriendRequests().map { it.filterNotNull() }
    /** The requests waiting for an answer, both ways. */
    fun listenFriendStatuses(): Flow<List<FriendStatus>> =
        combine(listenReceivedFriendRequests(), listenSentFriendRequests()) { received, sent -> (received + sent).filterNotNull() }
    fun listenFriendStatus(targetId: Int): Flow<FriendStatus?> = listenFriendRequestByTargetId(targetId)
    /** Chats that the last full sync did not return are gone on the server: drop them here. */
    suspend fun saveSyncedIds(ids: List<Int>) = deleteChatsNotIn(ids)
    /**
     * Identical to saveSyncedIds: both pass the ids unchanged to deleteChatsNotIn.
     */
    suspend fun markSynced(ids: List<Int>) = deleteChatsNotIn(ids)
    fun observeChat(chatId: Int): Flow<Chat?> = listenChat(chatId)
    /**
     * Despite the name, this yields listenCommonGroups(userId), not listenChats().
     */
    fun observeChats(userId: Int): Flow<List<Chat>> = listenCommonGroups(userId)
    fun observeChatMembers(chatId: Int): Flow<List<ChatMember>> = listenChatMembers(chatId)
    /**
     * filterNotNull skips emissions while the contact row is absent, so a collector waits until it
     * exists rather than seeing null.
     */
    fun listenUser(id: Int): Flow<UserModel> = listenContact(id).filterNotNull()
    suspend fun addBlocked(userId: Int) = blockContact(userId)
    suspend fun removeBlocked(userId: Int) = unblockContact(userId)
    /**
     * removeBlocked and removeBlockedUser both call unblockContact.
     */
    suspend fun removeBlockedUser(userId: Int) = unblockContact(userId)
    suspend fun addFollowing(userId: Int) = followContact(userId)
    /**
     * The filter runs on every list listenAllContacts emits, so this re-emits on each of those
     * emissions, even when no blocked contact changed.
     */
    fun listenBlockedUsers(): Flow<List<UserModel>> = listenAllContacts().map { l -> l.filter { it.isBlocked } }
    fun listenFollowings(): Flow<List<UserModel>> = listenAllContacts().map { l -> l.filter { it.isFollowing } }
    /**
     * Takes only the first list listenFollowings emits and returns its size; it suspends until
     * that emission and does not follow later changes.
     */
    suspend fun followingCount(): Int = listenFollowings().first().size
    suspend fun saveContacts(users: List<UserModel>) = synchronizeContacts(users)
    suspend fun queryMessages(query: String): List<Message> = searchMessages(query)
    suspend fun getMessagesByIds(ids: List<Long>): List<Message> = getMessagesToForward(ids)
    /**
     * Null emissions from listenNewMessages are skipped, so collectors only ever receive a
     * MessageWithChat.
     */
    suspend fun observeMessagesWithChat(): Flow<MessageWithChat> = listenNewMessages().filterNotNull()
    /**
     * beforeMessageId is passed unchanged as the offset argument of listenMessages.
     */
    suspend fun observeMessages(chatId: Int, beforeMessageId: Long): Flow<List<Message>> = listenMessages(chatId, beforeMessageId)
}
