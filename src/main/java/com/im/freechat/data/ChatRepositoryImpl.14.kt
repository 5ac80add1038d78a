package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.sources.api.RemoteApi
import com.im.freechat.data.sources.database.entities.attachment.AttachmentDao
import com.im.freechat.data.sources.database.entities.chat.ChatDao
import com.im.freechat.data.sources.database.entities.member.MemberDao
import com.im.freechat.data.sources.database.entities.message.MessageDao
import com.im.freechat.domain.AppSession
import com.im.freechat.domain.ChatDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

// Chat data source backed by the remote APIs and the local database DAOs.
internal class ChatRepositoryImpl(
    private val chatDao: ChatDao,
    private val messageDao: MessageDao,
    private val attachmentDao: AttachmentDao,
    private val memberDao: MemberDao,
    private val remoteApi: RemoteApi,
    private val domainHelper: AppSession,
    private val coroutineScope: CoroutineScope,
    private val chatApi: ChatApi,
    private val userApi: UserApi,
    private val friendApi: FriendApi,
    private val messageApi: MessageApi,
    private val fileApi: FileApi,
) : ChatDataSource {

    /**
     * Page size for the message window; clearHistory uses it as the end of the first page.
     */
    private val messageTake = 100

    /**
     * Null means no visible range has been set yet.
     */
    private val pageRange = MutableStateFlow<Pair<Int, Int>?>(null)
    private val idSetFlow = MutableStateFlow<Set<Int>>(mutableSetOf())

    override suspend fun moveToFolder(chatId: Int, fromFolderId: Int, toFolderId: Int) {
        TODO("Not yet implemented")
    }

    override suspend fun updateRemark(chatId: Int, remark: String) {
        TODO("Not yet implemented")
    }

    override suspend fun uploadAvatar(
        id: Int,
        type: Int,
        file: File
    ) {
        TODO("Not yet implemented")
    }

    override suspend fun syncContacts() {
        apiCalls(userApi) { it.hideLastSeen() }
    }

    override suspend fun updateGroupName(
        groupId: Int,
        chatId: Int,
        name: String
    ) {
        TODO("Not yet implemented")
    }

    override suspend fun countUnread(chatId: Int, conId: Int): Int {
        TODO("Not yet implemented")
    }

    override suspend fun setMessageFlag(
        chatId: Int,
        messageId: Int,
        flagged: Boolean,
    ) {
        TODO("Not yet implemented")
    }

    override suspend fun deleteMessage(
        chatId: Int,
        messageId: Int,
        type: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun observeVisibleRange(): Flow<Pair<Int, Int>?> {
        // Exposed as a read-only Flow so callers must go through setVisibleRange to change it.
        return pageRange
    }

    override suspend fun setMessageContent(
        chatId: Int,
        messageId: Long,
        text: String
    ) {
    }

    /**
     * StateFlow drops a value equal to the current one, so setting the same range twice notifies
     * observers only once.
     */
    override fun setVisibleRange(range: Pair<Int, Int>?) {
        pageRange.value = range
    }

    override suspend fun markAllRead(
        chatId: Int,
        messageId: Int,
        contactId: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun clearHistory() {
        // Resets the window to the first page, here (1, 100), without touching stored messages.
        setVisibleRange(1 to messageTake)
    }

    override suspend fun revokeMessage(
        chatId: Int,
        conId: Int,
        msgId: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun removeFromFavorites(id: Int) {
        // Copy, change and reassign, because StateFlow compares values with equals and an in-place
        // change to the held set would never reach observers. Removing an id that isn't there
        // gives an equal set, so nothing is emitted.
        val current = idSetFlow.value.toMutableSet()
        current.remove(id)
        idSetFlow.value = current
    }

    override suspend fun setAlias(friendId: Int, remark: String) {
        TODO("Not yet implemented")
    }

    override suspend fun getMessageCount(chatId: Int, contactId: Int): Int {
        TODO("Not yet implemented")
    }

}
