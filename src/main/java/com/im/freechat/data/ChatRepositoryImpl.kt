package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.models.AcceptFriendRequestRequest
import com.im.freechat.data.openapigen.models.DeleteChatsRequest
import com.im.freechat.data.openapigen.models.EditMessageText200Response
import com.im.freechat.data.openapigen.models.GetChats200ResponseData
import com.im.freechat.data.openapigen.models.GetFriends200Response
import com.im.freechat.data.openapigen.models.PinMessageRequest
import com.im.freechat.data.sources.database.entities.attachment.HttpAttachmentEntity
import com.im.freechat.data.sources.database.entities.contact.MemberContact
import com.im.freechat.data.sources.database.entities.member.MemberEntity
import com.im.freechat.data.sources.database.entities.message.MessageEntity
import com.im.freechat.shared.entities.message.Message
import kotlin.Pair
import retrofit2.Response

/**
 * Returns a deferred call: no request is sent until the lambda is invoked with a MessageApi
 * instance. The other builders here work the same way.
 */
internal fun pinMessageOf(message: Message): suspend (MessageApi) -> Response<EditMessageText200Response> =
    { api ->
        api.pinMessage(PinMessageRequest(chatId = message.chatId, messageId = message.messageId))
    }

/** 已读上报复用置顶消息的请求体。 */
internal fun readMessageOf(message: Message): suspend (MessageApi) -> Response<EditMessageText200Response> =
    { api ->
        api.readMessage(PinMessageRequest(chatId = message.chatId, messageId = message.messageId))
    }

/**
 * The endpoint takes a list, so the single chat id is wrapped as a one-element list.
 */
internal fun clearChatHistoryOf(chatId: Int): suspend (ChatApi) -> Response<EditMessageText200Response> =
    { api ->
        api.clearChatsHistory(DeleteChatsRequest(listOf(chatId)))
    }

internal fun acceptFriendRequestOf(requestId: Int): suspend (FriendApi) -> Response<EditMessageText200Response> =
    { api ->
        api.acceptFriendRequest(AcceptFriendRequestRequest(requestId))
    }

/**
 * Rejection sends the same AcceptFriendRequestRequest body as acceptance; only the endpoint
 * differs.
 */
internal fun rejectFriendRequestOf(requestId: Int): suspend (FriendApi) -> Response<EditMessageText200Response> =
    { api ->
        api.rejectFriendRequest(AcceptFriendRequestRequest(requestId))
    }

internal fun getFriendsCall(): suspend (FriendApi) -> Response<GetFriends200Response> =
    { api ->
        api.getFriends()
    }

/** 依次保存消息、消息附件（无附件的消息跳过）和会话的部分更新。 */
internal suspend fun ChatRepositoryImpl.saveChats(
    messageEntities: List<MessageEntity>,
    attachmentEntities: List<Pair<MessageEntity, List<HttpAttachmentEntity>?>>,
    data: GetChats200ResponseData,
    currentUid: Int,
) {
    messageDao.insertOrUpdate(messageEntities)
    // A null attachment list contributes nothing, so messages without attachments add no rows. The
    // MessageEntity half of each pair is not used here.
    attachmentDao.insert(attachmentEntities.flatMap { it.second ?: emptyList() })
    // Each chat is mapped with currentUid before the partial upsert.
    chatDao.insertOrUpdatePartial(data.list.map { chatMapper.map(it, currentUid) })
}

internal suspend fun ChatRepositoryImpl.saveContactsAndMembers(
    contact: MemberContact,
    member: MemberEntity,
) {
    userDao.insertOrUpdate(contact)
    memberDao.insertOrUpdate(member)
}
