package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.contact.UserDao
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusDao
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusMapper
import com.im.freechat.domain.ChatDataSource

class ChatRepositoryImpl(
    private val database: MainDatabase,
    private val chatApi: ChatApi,
    private val friendApi: FriendApi,
    private val userApi: UserApi,
    private val messageApi: MessageApi,
    private val fileApi: FileApi,
    private val chatMapper: ChatMapper,
    private val userDao: UserDao,
    private val friendStatusDao: FriendStatusDao,
    private val friendStatusMapper: FriendStatusMapper,
    private val userEntityMapper: UserEntityMapper,
) : ChatDataSource {

    // Fetches the friend requests, stores their users and statuses locally,
    // then drops the chat requests that are no longer among them.
    override suspend fun clearLocalData() {
        // When the call yields null or no data, the block is skipped and no local row is written
        // or deleted.
        friendApi.apiCall { friendApi.getFriendRequests() }?.data?.let { response ->
            val friendStatuses = response.map { item ->
                userDao.insertOrUpdate(userEntityMapper.map(item.user))
                friendStatusMapper.map(item)
            }
            friendStatusDao.insertOrUpdate(friendStatuses)
            // The kept ids come only from this response, so stored requests from other users are
            // the ones passed over.
            friendStatusDao.deleteIrrelevantChatRequests(
                friendStatuses.map { friendRequest ->
                    friendRequest.userId
                },
            )
        }
    }
}
