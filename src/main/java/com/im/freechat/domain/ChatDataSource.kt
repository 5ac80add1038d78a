/*
 * Declares the chat operations that the data layer offers: chats, messages, members, drafts,
 * contacts and sync. Apart from three plain setters, removeFromFavorites and two observers, each
 * member suspends. setVisibleRange, getVisibleRange and observeVisibleRange all work on one
 * nullable pair of Ints. Most members take the chat id first, but some take the user's id first
 * and the chat id later.
 */
package com.im.freechat.domain

import com.im.freechat.shared.entities.contact.UserModel
import com.im.freechat.shared.entities.message.Message

import java.io.File

import kotlinx.coroutines.flow.Flow

interface ChatDataSource {

   fun setSelectedIds(list: List<Int>)

   /**
    * Null is allowed; it is the same value that observeVisibleRange reports while no sync runs.
    */
   fun setVisibleRange(pair: Pair<Int, Int>?)

   fun getVisibleRange(): Pair<Int, Int>?

   /**
    * The flow itself is never null; it holds null while no sync runs.
    */
   fun observeVisibleRange(): Flow<Pair<Int, Int>?>

   fun clearHistory()

   suspend fun clearLocalData()

   suspend fun sendMessage(message: Message)

   suspend fun countUnread(conversationId: Int, status: Int): Int

   suspend fun logout()

   /**
    * The new conversation's id comes back as a Long, while createGroupChat returns an Int.
    */
   suspend fun createConversation(userId: Long, memberIds: List<Int>): Long

   suspend fun editMessage(myUserId: Int, chatId: Int, mediaId: String, mediaType: Int, mediaSize: Int, replyToId: Long?)

   suspend fun markAllRead(conversationId: Int, status: Int, userId: Int)

   suspend fun markRead(conversationId: Int, messageId: Int)

   fun observeIsFavorite(chatId: Int): Flow<Boolean>

   suspend fun getMessageCount(conversationId: Int, status: Int): Int

   suspend fun setBlocked(conversationId: Int, status: Int, blocked: Boolean)

   suspend fun setNotifications(conversationId: Int, status: Int, enabled: Boolean)

   suspend fun updateNickname(conversationId: Int, nickname: String?)

   suspend fun dismissNotification(conversationId: Int)

   suspend fun getUnreadCount(conversationId: Int): Int

   suspend fun syncLastMessage(userId: Int, conversationId: Int)

   suspend fun setMuted(conversationId: Int, status: Int, muted: Boolean)

   suspend fun setPinned(conversationId: Int, pinned: Boolean)

   fun removeFromFavorites(chatId: Int)

   suspend fun syncContacts()

   /**
    * Each page reaches onPageLoaded as a map from Int keys to pairs of Longs, plus a pair of Ints.
    * The callback is itself a suspend function, so it may suspend while it handles a page.
    */
   suspend fun loadHistory(conversationId: Int, onPageLoaded: suspend (Map<Int, Pair<Long, Long>>, Pair<Int, Int>) -> Unit)

   suspend fun addToBlacklist(conversationId: Int, status: Int)

   suspend fun moveToFolder(conversationId: Int, folderId: Int, status: Int)

   suspend fun refreshAll()

   suspend fun setExpireTime(myUserId: Int, time: Long)

   suspend fun setMessageContent(conversationId: Int, messageId: Long, mediaId: String)

   suspend fun updateProgress(conversationId: Int, type: Int, progress: Pair<Long, Long>)

   suspend fun getUser(userId: Int): UserModel

   suspend fun setAlias(conversationId: Int, mediaId: String)

   /**
    * The user's id comes before the chat id here. mentioned takes only non-null values.
    */
   suspend fun syncMessages(myUserId: Int, chatId: Int, messageIds: List<Long>, body: String?, messageTypes: List<String>, silent: Boolean, mentioned: Map<Int, String>)

   suspend fun createGroupChat(currentUserId: Int, currentUserNikeName: String, pickedContacts: List<Int>): Int

   suspend fun setMessageFlag(conversationId: Int, eventStatus: Int, eventReadCount: Boolean)

   suspend fun updateGroupName(currentUserId: Int, currentUserNikeName: Int, pickedContacts: String)

   suspend fun revokeMessage(conversationId: Int, messageId: Int, type: Int)

   suspend fun updateRemark(conversationId: Int, remark: String)

   suspend fun updateMessageStatus(conversationId: Int, messageId: Int, status: Int)

   suspend fun updateLastMessage(conversationId: Int, messageId: Long, messageContent: String)

   suspend fun deleteMessage(conversationId: Int, messageId: Int, isPrivate: Int)

   /**
    * The sender's id comes first and the chat id second, as in syncMessages. Unlike syncMessages,
    * mentioned accepts null values, and a quoted message id and a pinned flag are added.
    */
   suspend fun updateGroupSettings(myUserId: Int, chatId: Int, body: String?, typeIds: List<String>, quoteId: Long?, silent: Boolean, mentioned: Map<Int, String?>, pinned: Boolean)

   suspend fun resendMessage(conversationId: Int, editedMessage: Message)

   suspend fun uploadAvatar(userId: Int, orgId: Int, isPublic: File)

   // Called by the use cases, implemented in ChatRepositoryImpl
   suspend fun saveDraft(chatId: Int, messageId: Long, text: String)
   /**
    * The order is the user first, then the message ids, with the chat id last. This differs from
    * most members here, which lead with the chat.
    */
   suspend fun deleteMessages(userId: Int, messageIds: List<Long>, chatId: Int)
   suspend fun clearCache()
   suspend fun prepareSync()
   suspend fun unpinMsg(chatId: Int)
   suspend fun deleteChat(chatId: Int, forAll: Boolean)
   suspend fun setRemark(userId: Int, remark: String)
   /** Pins the chat to the top of the list, on the server and here; false unpins it. */
   suspend fun pinChat(chatId: Int, pinned: Boolean)
}
