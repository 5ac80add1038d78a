package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.sources.api.RemoteApi
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.attachment.AttachmentDao
import com.im.freechat.data.sources.database.entities.chat.ChatDao
import com.im.freechat.data.sources.database.entities.chat.PartialChatUpdateEntity
import com.im.freechat.data.sources.database.entities.contact.UserDao
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusDao
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusEntity
import com.im.freechat.data.sources.database.entities.member.MemberDao
import com.im.freechat.data.sources.database.entities.member.MemberEntity
import com.im.freechat.data.sources.database.entities.message.MessageDao
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.IdGenerator
import com.im.freechat.shared.entities.chat.Chat
import com.im.freechat.shared.entities.chat.ChatMember
import com.im.freechat.shared.entities.chat.Status
import kotlinx.coroutines.coroutineScope

class ChatRepositoryImpl(
	private val database: MainDatabase,
	private val chatApi: ChatApi,
	private val friendApi: FriendApi,
	private val userApi: UserApi,
	private val messageApi: MessageApi,
	private val fileApi: FileApi,
	private val remoteApi: RemoteApi,
	private val idGenerator: IdGenerator
) : ChatDataSource {

	private val chatDao: ChatDao = database.chatDao()
	private val userDao: UserDao = database.userDao()
	private val memberDao: MemberDao = database.memberDao()
	private val messageDao: MessageDao = database.messageDao()
	private val attachmentDao: AttachmentDao = database.attachmentDao()
	private val friendStatusDao: FriendStatusDao = database.friendStatusDao()
	private val messageMapper: MessageMapper = MessageMapper()

	override suspend fun clearCache() {
		// The current user's id also serves as the favorites chat id and as its single member's
		// id.
		val selfId = userDao.getCurrentUser().userId

		// Create the current user's own favorites chat only if it does not exist yet
		if (chatDao.getChatById(selfId) == null) {
			val favoritesChat = PartialChatUpdateEntity(
				id = selfId,
				name = null,
				lastMessageId = null,
				type = Chat.Type.FAVORITES,
				isRequest = null,
				createdAt = null,
				lastReadMessageId = 0,
				badge = null,
				messageAvailability = null,
				isListening = false,
				isTyping = false,
				typingUserIds = null
			)

			chatDao.insertOrUpdate(favoritesChat)

			val selfCasted = ChatMember.Status.fromInt(0)
			val roleOwner = ChatMember.Role.fromInt(0)

			memberDao.insertOrUpdate(
				MemberEntity(
					chatId = selfId,
					userId = selfId,
					role = roleOwner,
					status = selfCasted
				)
			)
		}
	}

	override suspend fun syncMessages(
			ownerId: Int,
			chatId: Int,
			existingMessageIds: List<Long>,
			name: String?,
			photoHash: List<String>,
			messageAvailability: Boolean,
			unused: Map<Int, String>
	) {
		// Settings are only sent when there is a name or photo to apply
		if (!name.isNullOrEmpty() || photoHash.isNotEmpty()) {
			updateGroupSettings(ownerId, chatId, name, photoHash, null, messageAvailability, unused, false)
		}

		// coroutineScope returns only after every coroutine started inside it has finished, so
		// syncMessages completes only after forwarding does.
		coroutineScope {
			val forwardJob = ForwardMessagesJob(
				database = database,
				messageApi = messageApi,
				fileApi = fileApi,
				userDao = userDao,
				messageIds = existingMessageIds,
				ownerId = ownerId,
				chatId = chatId
			)

			forwardJob.execute()
		}
	}

	override suspend fun setPinned(chatId: Int, setPinned: Boolean) {
		// False declines and true accepts the request for chatId, then the local status becomes
		// NONE or FRIEND.
		if (!setPinned) {
			ApiCalls.callFriendApi(friendApi) { it.declineFriendRequest(chatId) }
		} else {
			ApiCalls.callFriendApi(friendApi) { it.acceptFriendRequest(chatId) }
		}

		// The local status changes only if a row for this user already exists; none is created
		// here.
		friendStatusDao.getByUserId(chatId)?.let { requestEntity ->
			val updatedRequest = requestEntity.copy(
				status = if (setPinned) Status.FRIEND else Status.NONE
			)

			friendStatusDao.updateChatRequest(updatedRequest)
		}
	}

	override suspend fun updateNickname(chatId: Int, nickname: String?) {
		ApiCalls.callFriendApi(friendApi) {
			it.sendFriendRequest(chatId, nickname)
		}

		// The contact is fetched only when it is not already stored, before the status row is
		// written.
		if (userDao.getContact(chatId) == null) {
			fetchAndSaveUser(chatId)
		}

		val friendRequestEntity = FriendStatusEntity(
			userId = chatId,
			id = idGenerator.generateId(true),
			name = nickname,
			status = Status.REQUEST_SENT
		)

		friendStatusDao.insertOrUpdate(friendRequestEntity)
	}

	override suspend fun markRead(hash: Int, chatId: Int) {
		ApiCalls.callChatApi(chatApi) {
			it.deleteChat(chatId)
		}?.apply {
			chatDao.deleteChatById(chatId)
			messageDao.deleteByChatId(chatId)

		}
	}

	override suspend fun removeMember(
			userId: Int,
			chatId: Int
	) {

		val chatResponse = ApiCalls.callChatApi(chatApi) {
			it.getChat(chatId)
		}

		// When the call or its data is null, nothing is written locally.
		chatResponse ?: return

		val chat = chatResponse.data ?: return

		saveChatAndMembers(chat, userId)

		// The read marker depends on who sent the last message
		val lastMessage = chat.lastMessage
		val isOpponent = chat.lastMessage?.senderId != userId
		// A missing last message makes senderId null, which counts as an opponent's message, so
		// the chat's own lastReadMessageId is used.
		val topMessageId = if (isOpponent) chat.lastReadMessageId else chat.opponentLastReadMessageId

		// Each entity is stored only when the mapper returns it non-null.
		messageMapper.mapToEntityAndAttachment(
			chatMessageModel = lastMessage,
			topMessageId = topMessageId
		).let { (messageEntity, attachmentEntity) ->

			messageEntity?.let {
				messageDao.insertOrUpdate(it)
			}

			attachmentEntity?.let {
				attachmentDao.insert(it)
			}
		}

	}

}
