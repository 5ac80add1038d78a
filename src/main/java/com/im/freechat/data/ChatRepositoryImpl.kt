/*
 * Implements the chat data source by pairing calls to the generated server APIs with writes to the
 * local Room tables for chats, messages, attachments, members, users and friend statuses. Sending
 * follows a fixed path. A message row is stored with a locally chosen id and SENDING status, its
 * attachments are compressed and uploaded, and the endpoint is picked by attachment count and
 * type. The server's id then replaces the local one in the message, its attachments and the chat's
 * last-message pointer. Sync methods page through server lists until the page number reaches the
 * total or an already stored id shows up. Two MutableStateFlows hold in-memory state: a visible
 * page range and a set of chat ids that observeIsFavorite reads.
 */
package com.im.freechat.data

import kotlin.jvm.internal.Ref

import androidx.room.withTransaction
import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.openapigen.models.AcceptFriendRequestRequest
import com.im.freechat.data.openapigen.models.DeleteChatsRequest
import com.im.freechat.data.openapigen.models.Document
import com.im.freechat.data.openapigen.models.EditMessageCaptionRequest
import com.im.freechat.data.openapigen.models.EditMessageMediaGroupRequest
import com.im.freechat.data.openapigen.models.EditMessageText200Response
import com.im.freechat.data.openapigen.models.GetChats200Response
import com.im.freechat.data.openapigen.models.GetChats200ResponseData
import com.im.freechat.data.openapigen.models.GetFriends200Response
import com.im.freechat.data.openapigen.models.GetMessageUpdates200Response
import com.im.freechat.data.openapigen.models.GetUser200Response
import com.im.freechat.data.openapigen.models.PinMessageRequest
import com.im.freechat.data.openapigen.models.SendDocumentRequest
import com.im.freechat.data.openapigen.models.SendText200Response
import com.im.freechat.data.openapigen.models.User
import com.im.freechat.data.sources.api.RemoteApi
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.attachment.AttachmentDao
import com.im.freechat.data.sources.database.entities.attachment.AttachmentEntity
import com.im.freechat.data.sources.database.entities.attachment.HttpAttachmentEntity
import com.im.freechat.data.sources.database.entities.chat.ChatDao
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.chat.PartialChatUpdateEntity
import com.im.freechat.data.sources.database.entities.contact.MemberContact
import com.im.freechat.data.sources.database.entities.contact.UserDao
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusDao
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusEntity
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusMapper
import com.im.freechat.data.sources.database.entities.member.MemberDao
import com.im.freechat.data.sources.database.entities.member.MemberEntity
import com.im.freechat.data.sources.database.entities.message.MessageDao
import com.im.freechat.data.sources.database.entities.message.MessageEntity
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.domain.AppSession
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.IdGenerator
import com.im.freechat.domain.SessionStore
import com.im.freechat.domain.forEachParallel
import com.im.freechat.shared.entities.chat.Chat
import com.im.freechat.shared.entities.chat.ChatMember
import com.im.freechat.shared.entities.chat.Status
import com.im.freechat.shared.entities.contact.UserModel
import com.im.freechat.shared.entities.message.GifAttachment
import com.im.freechat.shared.entities.message.Message
import java.io.File
import kotlin.Pair
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import retrofit2.Response
import timber.log.Timber


/**
 * Builds a deferred call: nothing reaches the server until the returned lambda is invoked with a
 * MessageApi, so the caller chooses the API instance and the moment.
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
 * The request takes a list of chat ids, so the single id is wrapped in a one-element list.
 */
internal fun clearChatHistoryOf(chatId: Int): suspend (ChatApi) -> Response<EditMessageText200Response> =
    { api ->
        api.clearChatsHistory(DeleteChatsRequest(listOf(chatId)))
    }

/**
 * Same deferred-lambda shape as the message builders above; the friend request id is passed
 * unchanged into the request body.
 */
internal fun acceptFriendRequestOf(requestId: Int): suspend (FriendApi) -> Response<EditMessageText200Response> =
    { api ->
        api.acceptFriendRequest(AcceptFriendRequestRequest(requestId))
    }

/**
 * Rejecting reuses the AcceptFriendRequestRequest body; only the endpoint differs from
 * acceptFriendRequestOf.
 */
internal fun rejectFriendRequestOf(requestId: Int): suspend (FriendApi) -> Response<EditMessageText200Response> =
    { api ->
        api.rejectFriendRequest(AcceptFriendRequestRequest(requestId))
    }

/**
 * Takes no arguments; the returned lambda fetches the whole friend list when invoked.
 */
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
    // The three writes run one after another with no transaction around them, so an exception
    // after this line leaves the messages stored without their attachments or chat updates.
    messageDao.insertOrUpdate(messageEntities)
    // A null attachment list counts as empty, and all lists are merged into one insert; for
    // example [(m1, [a, b]), (m2, null)] inserts a and b.
    attachmentDao.insert(attachmentEntities.flatMap { it.second ?: emptyList() })
    // Every chat in the page is mapped with the same currentUid, so each chat row is written from
    // that user's point of view.
    chatDao.insertOrUpdatePartial(data.list.map { chatMapper.map(it, currentUid) })
}

/**
 * Contact first, then membership; the two upserts are separate calls with no shared transaction.
 */
internal suspend fun ChatRepositoryImpl.saveContactsAndMembers(
    contact: MemberContact,
    member: MemberEntity,
) {
    userDao.insertOrUpdate(contact)
    memberDao.insertOrUpdate(member)
}

// Chat repository. It wires the APIs, DAOs and mappers in its constructor; the private
// helpers send messages and attachments and fetch and store a user.
class ChatRepositoryImpl(
    private val database: MainDatabase,
    private val chatApi: ChatApi,
    private val friendApi: FriendApi,
    private val userApi: UserApi,
    private val messageApi: MessageApi,
    private val fileApi: FileApi,
    private val remoteApi: RemoteApi,
    internal val chatMapper: ChatMapper,
    private val domainHelper: AppSession,
    private val idGenerator: IdGenerator,
    private val sessionStore: SessionStore
) : ChatDataSource {

    /**
     * Each DAO is taken from the database once, at construction; the internal ones are read by the
     * top-level extension functions in this file.
     */
    internal val chatDao = database.chatDao()
    internal val userDao = database.userDao()
    internal val memberDao = database.memberDao()
    internal val messageDao = database.messageDao()
    internal val attachmentDao = database.attachmentDao()
    private val friendStatusDao = database.friendStatusDao()

    /**
     * The mappers are created here rather than passed in, so every repository instance has its
     * own.
     */
    internal val messageMapper = MessageMapper()
    private val friendStatusMapper = FriendStatusMapper()
    internal val userEntityMapper = UserEntityMapper()

    /**
     * Null until setVisibleRange or clearHistory writes a pair; observeVisibleRange hands this
     * flow out directly.
     */
    private val pageRange = MutableStateFlow<Pair<Int, Int>?>(null)
    /**
     * Chat ids tracked in memory only. setSelectedIds grows it, setStarred toggles one id,
     * removeFromFavorites drops one, and observeIsFavorite reads it. Every write assigns a new set
     * so that the StateFlow sees a changed value.
     */
    private val idSetFlow = MutableStateFlow<Set<Int>>(emptySet())

    // Sends the message, then stores the server ids of the message, of its uploaded
    // attachments and of the chat's last message.
    private suspend fun updateMessageMedia(messageEntity: MessageEntity, attachments: List<AttachmentEntity>) {
        // Stays null on the text-only path, so the attachment id loop below is skipped when
        // nothing was uploaded.
        var uploadedAttachments: List<AttachmentEntity>? = null
        // Chooses the endpoint by attachment count: none sends plain text, more than one sends a
        // media group, and exactly one is dispatched by its media type. Each branch yields the
        // server's id for the new message.
        val variantResponseId: Long? = when {
            attachments.isEmpty() -> {
                // The result is cast to a nullable SendText200Response; its data field carries the
                // server message id.
                val response =
                    ApiCalls.callApi(messageApi, SendTextLambda(messageEntity)) as SendText200Response?
                response?.data
            }
            // Several attachments are all uploaded first and then sent together as one media
            // group.
            attachments.size > 1 -> {
                val resultUpdates = uploadAttachments(attachments)
                uploadedAttachments = resultUpdates
                sendMessageWithAttachments(messageEntity, resultUpdates)
            }
            else -> {
                val resultUpdates = uploadAttachments(attachments)
                uploadedAttachments = resultUpdates
                // Only one attachment reaches this branch, and uploadAttachments returns a list of
                // the same size, so first() has an element.
                val updateAttachment = resultUpdates.first()
                when (updateAttachment.type) {
                    // Images go through sendText, which issues SendPhotoCall rather than a text
                    // send.
                    Message.MediaType.IMAGE -> sendText(messageEntity, updateAttachment)
                    Message.MediaType.VIDEO -> sendVideoAttachment(messageEntity, updateAttachment)
                    Message.MediaType.FILE -> sendDocument(messageEntity, updateAttachment)
                    // These types throw IllegalStateException through error() after the upload has
                    // already happened. The message row keeps its local id, and the caller's catch
                    // decides its final status.
                    Message.MediaType.GIF -> error("Unsupported attachment type!")
                    Message.MediaType.AUDIO -> error("Unsupported attachment type!")
                    Message.MediaType.LOCATION -> error("Unsupported attachment type!")
                    Message.MediaType.BUTTON -> error("Unsupported attachment type!")
                }
            }
        }
        // The !! throws if no server id came back, and then no local id is swapped. Otherwise the
        // row moves from its local id to the server id, stamped with the server time.
        messageDao.setMessageId(
            messageEntity.messageId, variantResponseId!!, idGenerator.serverTime()
        )
        uploadedAttachments?.forEach {
            val mediaId = it.mediaId
            // Each remote media id is derived from the uploaded URL and the new message id, so
            // remoteUrl must have been filled in by the upload step.
            val remoteId = messageMapper.getMediaId(it.remoteUrl!!, variantResponseId)
            attachmentDao.setAttachmentId(mediaId, remoteId)
        }
        // Done last, so the chat points at the server id only after the message and attachments
        // carry it.
        chatDao.updateLastMessageId(messageEntity.chatId, variantResponseId)
    }

    /**
     * The response is cast as non-null, and the user is written with insert, not insertOrUpdate.
     */
    private suspend fun fetchAndSaveUser(userId: Int) {
        val userInfo = ApiCalls.callUserApi(userApi, FetchUserCall(userId)) as GetUser200Response
        val userEntity = userEntityMapper.map(userInfo.data)
        userDao.insert(userEntity)
    }

    /**
     * Returns the server id of the new video message; the !! throws when the response or its data
     * is null.
     */
    private suspend fun sendVideoAttachment(messageEntity: MessageEntity, attachmentEntity: AttachmentEntity): Long {
        val result = ApiCalls.callApi(messageApi, SendVideoLambda(messageEntity, attachmentEntity)) as SendText200Response?
        return result?.data!!
    }

    private suspend fun sendMessageWithAttachments(
        messageEntity: MessageEntity,
        attachments: List<AttachmentEntity>
    ): Long {
        // The repository itself is passed into SendMediaGroupCall together with the already
        // uploaded attachments.
        val result = ApiCalls.callApi(messageApi, SendMediaGroupCall(messageEntity, this, attachments)) as SendText200Response?
        return result?.data!!
    }


    //region Util methods

    private suspend fun uploadAttachments(attachmentEntities: List<AttachmentEntity>): List<AttachmentEntity> {

        // Starts as a copy of the input, so each compressed result can replace its original at the
        // same index and the output keeps the input order.
        val compressedEntities = mutableListOf<AttachmentEntity>()
        compressedEntities.addAll(attachmentEntities)

        // Compress all files first
        attachmentEntities.forEachParallel {
            Timber.i("Compressing: Preparing ${it.mediaId} for upload")
            // The mapped attachment is asserted non-null before compression, so an entity that
            // does not map back to a domain attachment throws here.
            val compressedAttachment = getDomainHelper().compress(getMessageMapper().mapAttachment(it)!!)
            val compressedEntity = getMessageMapper().map(compressedAttachment)
            // The compressed row is saved right away, before any upload, so the database reflects
            // it even if a later upload fails.
            getAttachmentDao().insertOrUpdate(compressedEntity)
            // The slot is found with indexOf on the input list, which matches the first equal
            // entity.
            compressedEntities[attachmentEntities.indexOf(it)] = compressedEntity
            Timber.i("Compressing: Preparing ${it.mediaId} finished")
        }

        var uploadedFiles = compressedEntities.toList()
        // A shared mutable holder is seeded with the compressed list. Each UploadAttachmentAction
        // receives this repository, the holder and one entity. Whatever the actions leave in
        // element is read back as the upload result.
        val uploaded = Ref.ObjectRef<List<AttachmentEntity>>().apply { element = uploadedFiles }
        compressedEntities.forEach { UploadAttachmentAction(this, uploaded, it) }
        uploadedFiles = uploaded.element

        Timber.d("Uploaded Previews: ${uploadedFiles.joinToString(", ")}")

        // The uploaded list is written back by the index of each compressed entity, so it must
        // have the same size and order as compressedEntities.
        compressedEntities.forEachParallel {
            getAttachmentDao().insertOrUpdate(uploadedFiles[compressedEntities.indexOf(it)])
        }

        Timber.i("Compressing: Uploaded Attachments: ${uploadedFiles.joinToString(", ")}")
        return uploadedFiles
    }

    /**
     * The chat row is written first. Then the opponent and the channel, when present, are each
     * stored as a user and as a member of this chat. Finally, the messages returned by
     * readOtherMessages, bounded by the chat's read marker, go to the session store.
     */
    private suspend fun saveChatAndMembers(chat: com.im.freechat.data.openapigen.models.Chat, currentUserId: Int) {
        chatDao.insertOrUpdate(chatMapper.map(chat, currentUserId))
        chat.opponent?.let { opponent ->
            userDao.insertOrUpdate(userEntityMapper.map(opponent, currentUserId))
            memberDao.insertOrUpdate(userEntityMapper.mapToMemberEntity(opponent, chat.id))
        }
        chat.channel?.let { channel ->
            userDao.insertOrUpdate(userEntityMapper.map(channel))
            memberDao.insertOrUpdate(userEntityMapper.mapToMemberEntity(channel, chat.id))
        }
        // A missing read marker counts as 0L.
        val msgs = messageDao.readOtherMessages(currentUserId, chat.id, chat.lastReadMessageId ?: 0L)
        sessionStore.applyOtherMessages(msgs)
    }

    /**
     * Media ids use System.nanoTime(). Message ids are the largest stored id plus one; for
     * example, a last id of 41 gives 42, and an empty table gives 1.
     */
    private suspend fun nextMessageId(useNanoTime: Boolean): Long =
            when {
                useNanoTime -> System.nanoTime()
                else -> (messageDao.getLastMessageId() ?: 0L).plus(1L)
            }

    //endregion

    private suspend fun sendDocument(
        message: MessageEntity,
        attachment: AttachmentEntity
    ): Long {
        // Calls the API directly rather than through ApiCalls. Retrofit's body() is null for an
        // unsuccessful response, so the !! then throws.
        val chatId = message.chatId
        val url = attachment.remoteUrl!!
        return messageApi
            .sendDocument(
                SendDocumentRequest(
                    chatId = chatId,
                    document = Document(
                        url = url,
                        name = attachment.fileName,
                        fileSize = attachment.fileSize,
                        mimeType = attachment.mimeType
                    ),
                    text = message.content,
                    replyToMessageId = message.replyToMessageId
                )
            )
            .body()
            ?.data!!
    }

    /**
     * Despite its name, this sends the single image attachment through SendPhotoCall and returns
     * the server message id, throwing when it is absent.
     */
    private suspend fun sendText(
        message: MessageEntity,
        attachment: AttachmentEntity
    ): Long {
        val data = ApiCalls.execute(
            messageApi,
            SendPhotoCall(message, attachment)
        )
        return data?.data!!
    }

    /**
     * Edits the message text on the server; the local row changes only when the call yields a
     * non-null result, otherwise the method returns.
     */
    override suspend fun saveDraft(chatId: Int, messageId: Long, content: String) {
        ApiCalls.execute(messageApi, EditMessageTextCall(chatId, messageId, content))
            ?: return
        messageDao.modifyMessage(messageId, content)
    }

    // Stores a forwarded copy of the message and its attachments locally, then sends it;
    // on failure the local copy is marked as failed.
    private suspend fun sendMessage(
        userId: Int,
        chatId: Int,
        content: Message
    ) {
        // The forwarded copy gets a fresh local id (last stored id plus one) before anything is
        // sent.
        val messageId = nextMessageId(false)
        val dbMessage = content.copy(
            messageId = messageId,
            chatId = chatId
        )
        val entity = messageMapper.mapToEntity(dbMessage)
        // The copy is attributed to userId, and its forwarded fields point back to the original's
        // sender, message id and chat id.
        val messageEntity = entity.copy(
            senderId = userId,
            status = Message.MessageStatus.SENDING,
            statusAt = idGenerator.nextId(),
            forwardedFrom = content.sender.userId,
            forwardedMessageId = content.messageId,
            forwardedChatId = content.chatId,
        )
        messageDao.insert(messageEntity)
        // The original message's attachments are duplicated, each with a new nanoTime media id and
        // the copy's message id.
        val attachments = attachmentDao.getAttachmentByMessageId(content.messageId)
        val newAttachment = attachments.map {
            val newMediaId = nextMessageId(true)
            it.copy(
                mediaId = newMediaId,
                messageId = messageId
            )
        }
        attachmentDao.insertAll(newAttachment)
        try {
            // The server receives the original content and the target chat, not the local copy;
            // its reply holds the new server message id.
            val newDbMessageId = ApiCalls.execute(
                messageApi,
                ForwardMessageCall(chatId, content)
            )?.data!!

            val newStatusAt = idGenerator.nextId()
            // Same id swap as in updateMessageMedia: the message, then each attachment's derived
            // media id, then the chat's last message.
            messageDao.setMessageId(messageId, newDbMessageId, newStatusAt)
            for (attachment in newAttachment) {
                val mediaIn = attachment.mediaId
                val newMediaId = messageMapper.getMediaId(attachment.remoteUrl!!, newDbMessageId)
                attachmentDao.setAttachmentId(mediaIn, newMediaId)
            }
            chatDao.updateLastMessageId(chatId, newDbMessageId)
        } catch (e: Exception) {
            Timber.e(e)
            // Only the message is marked SEND_FAILED, with its local id; the copied attachment
            // rows remain.
            messageDao.update(messageEntity.copy(status = Message.MessageStatus.SEND_FAILED))
        }
    }

    override suspend fun unpinMsg(chatId: Int) {
        val response =
            ApiCalls.callApi(messageApi) { api -> api.unpinMessage(chatId) } as EditMessageText200Response
        // Passing null for both the message and the sender clears the chat's local pin.
        chatDao.pinMessage(chatId, null, null)
    }
    /**
     * Always returns a freshly generated id. When no sync marker is stored, it returns at once
     * without any network call.
     */
    override suspend fun createConversation(targetId: Long, messageIds: List<Int>): Long {
        var page = 1
        val lastMessageId = chatDao.getLastSyncMessageId() ?: return idGenerator.generateId(true)
        // Collected across all pages, so an edit that appears on a later page cannot bring back a
        // message already deleted in this run.
        val deletedMessageIds: MutableSet<Long> = mutableSetOf()
        val modifiedMessageIdsAtTime = mutableMapOf<Long, Long?>()
        while (true) {
            val response = ApiCalls.callApi(messageApi) { api ->
                api.getMessageUpdates(lastMessageId, targetId, page)
            } as GetMessageUpdates200Response
            val data = response.data
            // Only updates whose chat id is in messageIds are applied; the rest of each page is
            // ignored.
            val messages = data.list.filter { message -> message.chatId in messageIds }
            // apply modifications

            val toBeDeleted = messages.filter { it.deletedAt!=null }
            val deletedIds = toBeDeleted.map { message -> message.id }
            // Deletions are applied to the local table before edits on the same page.
            messageDao.deleteByIds(deletedIds)
            deletedMessageIds.addAll(deletedIds)

            // only edits newer than the last one already applied in this sync
            val toBeSaved = messages.filter {
                // For example, if message 7 was applied with editedAt 500 on page 1, an entry for
                // 7 with editedAt 400 on page 2 fails this check and is skipped.
                it.id !in deletedMessageIds &&
                        it.editedAt!= null &&
                        (modifiedMessageIdsAtTime[it.id] ?: 0L) < it.editedAt!!
            }

            toBeSaved.forEach { frdMessage ->
                val conversation = messageDao.getMessagesByIds(listOf(frdMessage.id)).firstOrNull()
                // A message that is not stored locally is skipped, and so is one whose local edit
                // time is not older than the server's.
                if (conversation!=null && (conversation.messageEntity.editTime
                        ?: 0L)<frdMessage.editedAt!!) {

                    // Mapped with 0 as the read-marker argument.
                    val (forwardMsg, forwardAttachments) = messageMapper.mapToEntityAndAttachment(frdMessage, 0)
                    // The server version replaces the row but keeps the local message status.
                    if (forwardMsg!=null) messageDao.insertOrUpdate(forwardMsg.copy(messageStatus = conversation.messageEntity.messageStatus))
                    if (forwardAttachments!=null) {
                        // Media ids stored locally but absent from the edit are deleted; for
                        // example, local {1, 2, 3} and incoming {2, 3, 4} delete 1, then insert 2,
                        // 3 and 4.
                        val deleted =
                            conversation.attachments.map { attachment -> attachment.mediaId }.toSet() - forwardAttachments.map { domainMessageAttachment -> domainMessageAttachment.mediaId }.toSet()
                        attachmentDao.deleteByMediaIds(deleted.toList())
                        attachmentDao.insert(forwardAttachments)
                    }
                    modifiedMessageIdsAtTime[frdMessage.id] = frdMessage.editedAt
                }
            }
            // Paging stops once the reported page reaches the reported total; an empty result with
            // total 0 stops after page 1.
            if (data.page >= data.total) {
                // all message synced
                break
            }
            page++
        }
        return idGenerator.generateId(true)
    }


	override suspend fun clearCache() {
		// The current user's id doubles as the favorites chat id, so getCurrentUser must return a
		// stored user.
		val selfId = userDao.getCurrentUser().userId

		// Create the current user's own favorites chat only if it does not exist yet
		if (chatDao.getChatById(selfId) == null) {
			// A partial entity with most fields null, read marker 0, and not listening or typing.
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

			// fromInt(0) is also used for the role and status of the members written in
			// loadHistory and getUnreadCount.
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
			// removeOnFailure is false, so a failed send leaves a SEND_FAILED row. The exception
			// is rethrown, which ends this method before the forward job runs.
			updateGroupSettings(ownerId, chatId, name, photoHash, null, messageAvailability, unused, false)
		}

		// coroutineScope returns only after every child coroutine started inside it has finished.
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
		// NONE or FRIEND; a refused call throws and leaves it as it was.
		if (!setPinned) {
			ApiCalls.callFriendApi(friendApi) { it.declineFriendRequest(chatId) }
		} else {
			ApiCalls.callFriendApi(friendApi) { it.acceptFriendRequest(chatId) }
		}

		// Only an existing local status row is updated; without one, the server call is the whole
		// effect.
		friendStatusDao.getByUserId(chatId)?.let { requestEntity ->
			val updatedRequest = requestEntity.copy(
				status = if (setPinned) Status.FRIEND else Status.NONE
			)

			friendStatusDao.updateChatRequest(updatedRequest)
		}
	}

	override suspend fun updateNickname(chatId: Int, nickname: String?) {
		// Sends a friend request carrying the nickname; the local steps run only after this call
		// returns.
		ApiCalls.callFriendApi(friendApi) {
			it.sendFriendRequest(chatId, nickname)
		}

		if (userDao.getContact(chatId) == null) {
			// The target user is fetched and stored only when no contact row exists yet.
			fetchAndSaveUser(chatId)
		}

		// A new status row with a generated id marks the request as sent.
		val friendRequestEntity = FriendStatusEntity(
			userId = chatId,
			id = idGenerator.generateId(true),
			name = nickname,
			status = Status.REQUEST_SENT
		)

		friendStatusDao.insertOrUpdate(friendRequestEntity)
	}

	override suspend fun markRead(hash: Int, chatId: Int) {
		// Deletes the chat on the server; the chat row and all its messages are removed locally
		// only when the call yields a non-null result.
		ApiCalls.callChatApi(chatApi) {
			it.deleteChat(chatId)
		}?.apply {
			chatDao.deleteChatById(chatId)
			messageDao.deleteByChatId(chatId)

		}
	}

	override suspend fun syncLastMessage(
			userId: Int,
			chatId: Int
	) {

		val chatResponse = ApiCalls.callChatApi(chatApi) {
			it.getChat(chatId)
		}

		// A null response or a null data field ends the sync without touching the database.
		chatResponse ?: return

		val chat = chatResponse.data ?: return

		saveChatAndMembers(chat, userId)

		// The read marker depends on who sent the last message
		val lastMessage = chat.lastMessage
		// Also true when there is no last message, since null never equals userId.
		val isOpponent = chat.lastMessage?.senderId != userId
		// An incoming last message takes the chat's own read marker, while one sent by userId
		// takes the opponent's.
		val topMessageId = if (isOpponent) chat.lastReadMessageId else chat.opponentLastReadMessageId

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


    // Deletes the sent messages remotely and locally, strips the remaining ids' attachments
    // from their media groups, and refreshes the chat if a last message was affected.
    override suspend fun deleteMessages(userId: Int, messageIds: List<Long>, chatId: Int) {
        // Ids with no local row, and rows the mapper turns into null, drop out here.
        val messageEntities = messageDao.getMessagesByIds(messageIds)
        val messages = messageEntities.mapNotNull { messageMapper.map(it, userEntityMapper) }
        // Only messages whose status counts as sent are deleted on the server; the others are
        // handled through their attachments below.
        val toBeEditedMessages = messages.filter { it.messageStatus.isSent() }
        val sentMessagesId = toBeEditedMessages.map { it.messageId }


        // Checked before any deletion, while the rows still exist.
        val lastMessagesChatIds = chatDao.checkLastMessages(messageIds)
        val hasRemovedLastMessageChats = lastMessagesChatIds.isNotEmpty()

        if (sentMessagesId.isNotEmpty()) {
            // Local rows are removed only when the remote delete yields a non-null result.
            ApiCalls.safeCall(messageApi) {
                deleteMessages(chatId, sentMessagesId)
            }?.let {
                messageDao.deleteByIds(sentMessagesId)
            }
        }

        // For example, messageIds [1, 2, 3] with sent [2] leaves [1, 3], and the attachments of 1
        // and 3 are collected for removal.
        val attachmentsMessageIdsToRemove = messageIds.minus(sentMessagesId.toSet())
        val attachmentsToRemove = attachmentDao.getAttachmentsByIds(attachmentsMessageIdsToRemove)
        val mediaIds = attachmentsToRemove.map { it.mediaId }
        // Every message that holds one of those attachments gets one edit request listing the
        // attachments it keeps.
        val messagesWithAttachmentToEdit = messageDao.getMessagesByMediaIds(mediaIds)
        val editMediaGroupsRequests = messagesWithAttachmentToEdit.map {
            val chatId = it.messageEntity.chatId
            val messageId = it.messageEntity.messageId
            val left = it.attachments.filterNot { att -> mediaIds.contains(att.mediaId) }
            val newMediaGroup = messageMapper.attachmentsToMediaGroup(left)

            EditMessageMediaGroupRequest(
                chatId = chatId,
                messageId = messageId,
                media = newMediaGroup
            )
        }

        editMediaGroupsRequests.forEach {
            // The requests are sent one at a time, in list order.
            ApiCalls.call(messageApi) { editMessageMediaGroup(it) }
            Timber.d("Group edited, items remained amount:" + it.media.items.size)
        }

        // The local attachments go only after every edit call has returned.
        attachmentDao.deleteByMediaIds(mediaIds)

        if (hasRemovedLastMessageChats.not()) {
            return
        }
        // Runs only when a chat's last message was among the ids, and then it refreshes the chatId
        // given to this method.
        syncLastMessage(userId, chatId)
    }


    /**
     * Despite its name, this composes and sends a new message. The row is stored with SENDING
     * status before the send, and on failure it is removed or marked SEND_FAILED before the
     * exception is rethrown.
     */
    override suspend fun updateGroupSettings(
        chatId: Int,
        priority: Int,
        name : String?,
        attachmentIds: List<String>,
        replyTo: Long?,
        silent: Boolean,
        to: Map<Int, String?>,
        removeOnFailure: Boolean
    ) {
        val msgId = nextMessageId(false)
        val clientMsgId = idGenerator.generate()
        val sending = Message.MessageStatus.SENDING
        val message = MessageEntity(
            messageId = msgId,
            chatId = chatId,
            name = name,
            priority = priority,
            clientId = clientMsgId,
            status = sending,
            replyTo = replyTo,
            silent = silent,
            to = to,
        )
        // Attachments for which createAttachment returns null are dropped; each kept one gets its
        // own nanoTime media id.
        val attachments = attachmentIds.mapNotNull {
            domainHelper.createAttachment(msgId, it, nextMessageId(true))
        }.map(messageMapper::map)
        messageDao.insert(message)
        attachmentDao.insertAll(attachments)
        try {
            updateMessageMedia(message, attachments)
        } catch (ex: Exception) {
            //handle failure
            if (removeOnFailure) messageDao.deleteById(message.messageId)
            else messageDao.update(message.copy(status = Message.MessageStatus.SEND_FAILED))
            throw ex
        }
    }

    override suspend fun logout() {
        // Returns without changes when the call yields null.
        val response = apiCall(friendApi) { getFriends() } ?: return
        // Each friend is upserted as a user and given a FRIEND status row with a zero last-seen
        // time and no last-seen URL.
        val friendEntities = response.data.map(userEntityMapper::map)
        userDao.insertOrUpdateAll(friendEntities)
        friendStatusDao.insertOrUpdate(friendEntities.map {
            FriendStatusEntity(
                userId = it.userId,
                lastSeenAtMillis = 0,
                lastSeenUrl = null,
                status = Status.FRIEND
            )
        })
    }

    override suspend fun updateLastMessage(user: Int, oldMessage: Long, message: String){
        // The Retrofit Response is not inspected, so the local edit follows whenever this call
        // returns without throwing.
        messageApi.editMessageCaption(EditMessageCaptionRequest(user, oldMessage, message))
        messageDao.modifyMessage(oldMessage, message)
    }

    // Fetches the friend requests, stores their users and statuses locally,
    // then drops the chat requests that are no longer among them.
    override suspend fun clearLocalData() {
        friendApi.apiCall { friendApi.getFriendRequests() }?.data?.let { response ->
            val friendStatuses = response.map { item ->
                userDao.insertOrUpdate(userEntityMapper.map(item.user))
                friendStatusMapper.map(item)
            }
            friendStatusDao.insertOrUpdate(friendStatuses)
            // Passes the user ids of the current requests, so the DAO can drop chat requests whose
            // user is no longer among them.
            friendStatusDao.deleteIrrelevantChatRequests(
                friendStatuses.map { friendRequest ->
                    friendRequest.userId
                },
            )
        }
    }

    // Pages through the chat list, syncs chats, contacts and members, and reports each page.
    override suspend fun loadHistory(
        userId: Int,
        function: suspend (Map<Int, Pair<Long, Long>>, Pair<Int, Int>) -> Unit
    ) {
        // Starts at page 1 and advances one page per pass until the page reaches the total.
        var page = 1

        while (true) {
            val response: GetChats200Response = chatApi.callApi { getChats(page = page) }

            val responseData = response.data
            val fetchedChats = responseData.list

            // Update selected chat IDs
            val lastReadMessagesByChat = fetchedChats.associate { chat ->
                chat.id to (chat.lastReadMessageId to chat.opponentLastReadMessageId)
            }
            // Adds this page's chat ids to idSetFlow; ids from earlier pages stay in the set.
            setSelectedIds(lastReadMessagesByChat.keys.toList())

            // Same read-marker choice as syncLastMessage: the opponent's marker when userId sent
            // the last message, the chat's own otherwise.
            val messagePairs = fetchedChats.map {
                messageMapper.mapToEntityAndAttachment(
                    it.lastMessage,
                    if (it.lastMessage?.senderId == userId) {
                        it.opponentLastReadMessageId
                    } else it.lastReadMessageId
                )
            }
            val messageEntities = messagePairs.mapNotNull { it.first }

            // Save chats
            val lastSyncId =
                fetchedChats.firstOrNull()?.let { chatDao.getLastSyncMessageId(it.id) }
            // Only the first chat of the page is compared. If its stored sync id equals its remote
            // last message id, the whole page is skipped apart from the listener call.
            val remoteSyncId = fetchedChats.firstOrNull()?.lastMessage?.id
            if (lastSyncId != remoteSyncId) {
                // Messages and chats of the page are written in one transaction, so either both
                // are stored or neither is.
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

                    // Messages up to the chat's read marker (0 when absent) are passed to the
                    // session store.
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
            page++
        }
    }

    override suspend fun getUser(userId: Int): UserModel {
        // Fetches the user from the server and maps it to a domain model without storing it.
        val response = executeRequest(userApi) { getUser(userId) }
        return userEntityMapper.mapUserModel(response.data)
    }

    // ============================================================================
    // CHAT MANAGEMENT
    // ============================================================================

    override suspend fun addToBlacklist(ownerId: Int, chatId: Int) {
        // Despite its name, this fetches the chat, stores it with its members, and then syncs its
        // messages using the chat's two read markers.
        val notificationSettings = executeRequest(chatApi) { getChat(chatId) }.data
        saveChatAndMembers(notificationSettings, ownerId)
        updateProgress(
            ownerId, chatId, Pair(
                notificationSettings.lastReadMessageId,
                notificationSettings.opponentLastReadMessageId
            )
        )
    }

    override suspend fun sendMessage(message: Message) {
        // Pins the message on the server first; the local pin records the chat, the message and
        // its sender.
        executeRequest(messageApi) { pinMessage(message.chatId, message.messageId) }
        chatDao.pinMessage(
            message.chatId,
            message.messageId,
            message.sender.userId
        )
    }

    override suspend fun editMessage(
        senderId: Int,
        chatId: Int,
        gifId: String,
        width: Int,
        height: Int,
        replyToId: Long?
    ) {
        // Builds a GIF message: the row has a local id, empty text and SENDING status, and the
        // attachment URL embeds gifId.
        val messageId = nextMessageId(false)

        val messageEntity = MessageEntity(
            messageId = messageId,
            senderId = senderId,
            text = "",
            chatId = chatId,
            timestamp = idGenerator.next(),
            messageStatus = Message.MessageStatus.SENDING,
            replyToId = replyToId,
            isEdited = false,
            attachments = mapOf()
        )

        // The media id comes from System.nanoTime(), so it differs from the message id.
        val mediaId = nextMessageId(true)
        val gifUrl = String.format("https://media.giphy.com/media/%s/giphy.gif", gifId)
        val attachment = GifAttachment(mediaId, messageId, null, gifUrl, gifId, gifId, width, height)

        val attachmentEntity = messageMapper.map(attachment)

        messageDao.insert(messageEntity)
        attachmentDao.insert(attachmentEntity)

        val result = executeRequestOrNull(messageApi) {
            sendAnimation(chatId, attachmentEntity, width, height, gifId, replyToId)
        }
        // If the call yields null, the !! throws and both rows keep their local ids and SENDING
        // status.
        val newId = result?.data!!
        messageDao.setMessageId(messageId, newId, idGenerator.next())
        attachmentDao.setAttachmentId(
            attachmentEntity.mediaId,
            messageMapper.getMediaId(attachmentEntity.remoteUrl!!, newId)
        )
        chatDao.updateLastMessageId(chatId, newId)
    }

    // ============================================================================
    // MESSAGE READING AND TRACKING
    // ============================================================================

    override suspend fun resendMessage(ownerId: Int, message: Message) {
        // Marks the chat read up to this message on the server; when the call yields null, nothing
        // changes locally.
        executeRequestOrNull(messageApi) { readMessages(message.chatId, message.messageId) } ?: return
        val messages =
            messageDao.readOtherMessages(ownerId, message.chatId, message.messageId)
        sessionStore.saveAll(messages)
        // The unread count is recomputed from the database after the local read, not taken from
        // the server.
        val count = messageDao.getOthersUnreadMessageCount(ownerId, message.chatId)
        chatDao.updateUnreadCount(message.chatId, count)
    }

    override fun setSelectedIds(chatIds: List<Int>) {
        val flow = idSetFlow
        // The union with the existing set absorbs duplicates; for example, {1, 2} plus [2, 3]
        // gives {1, 2, 3}.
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
        // The stored sync marker for this chat, compared on page 1 and searched for on every page.
        val lastSyncId = chatDao.getLastSyncMessageId(chatId)
        var newestSyncId = lastSyncId

        // A set, so a forwarded sender seen on several pages is stored once per write pass.
        val users = mutableSetOf<User>()

        try { while (true) {

            val response = executeApiCall(messageApi) { api -> api.getMessages(chatId, pageNumber) }
            val data = response.data

            data.list.forEach {

                it.forwardSender?.let { users.add(it)}
            }

            // Only page 1 carries the newest message, so only there can the marker match mean
            // nothing new arrived.
            if (pageNumber == 1) {
                val newestItem = data.list.firstOrNull()
                if (newestItem?.id == lastSyncId) {
                    // Local data is up to date with the server.
                    Timber.Forest.d("Breaking sync chat [$chatId] messages loop on start. Deletions and editions are expected later from /getMessageUpdates.")
                    break
                }

                // Remember the newest message id; it is saved as the last synced one once paging completes.
                newestSyncId = newestItem?.id
            }

            // Messages of other senders get the first id of the pair, own messages the second.
            val messagesAndAttachments = data.list.map { messageMapper.mapToEntityAndAttachment(it, if (it.senderId != userId) idPair.first else idPair.second) }
            // The messages and their attachments are written in one transaction per page.
            val listMessageEntity = messagesAndAttachments.mapNotNull { it.first }

            // Atomic run: save entities
            database.withTransaction {
                messageDao.saveMessages(listMessageEntity)
                messageDao.saveAttachments(messagesAndAttachments.mapNotNull { it.second })
            }

            val ids = data.list.map { it.id }

            // Stop paging once the last locally synced message is reached.
            val foundLastLocalMessage = ids.contains(lastSyncId)

            // For example, with total 3 and the marker found on page 2, paging stops after page 2
            // has been saved.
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
            // The users are stored before rethrowing; the sync marker is not moved on failure.
            throw e
        }
        // When page 1 is empty and a marker exists, newestSyncId becomes null and that null is
        // written.
        if (newestSyncId != lastSyncId) chatDao.updateLastSyncMessageId(chatId, newestSyncId)
        users.forEach { userDao.insertOrUpdate(userEntityMapper.map(it, userId)) }
    }

    /**
     * Reads the current value without subscribing to it.
     */
    override fun getVisibleRange(): Pair<Int, Int>? = pageRange.value

    override suspend fun setExpireTime(userId: Int, messageId: Long) {
        try {
            // first() throws when the message is missing, and that throw is also caught, marking
            // the id as failed before rethrowing.
            val fullMessage = messageDao.getMessagesByIds(listOf(messageId)).first()
            messageDao.setMessageSending(messageId)
            // Resends the stored message with its stored attachments through the usual send path.
            updateMessageMedia(fullMessage.messageEntity, fullMessage.attachments)
        } catch (e: Exception) {
            messageDao.setSendFailed(messageId)
            throw e
        }
    }

    override suspend fun deleteChat(chatId: Int, forAll: Boolean) {
        // Local messages are only removed once the server confirmed the deletion
        if (chatApi.apiCallOrNull { deleteChatCall(chatId) } != null) {
            // Only the chat's messages are removed here; the chat row itself stays.
            messageDao.deleteByChatId(chatId)
        }
    }

    /**
     * Returns a cold flow: the set changes only when the flow is collected, once per collection,
     * and it emits nothing.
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
        // Despite its name, this returns the chat id, creating a single chat first when none
        // exists with that id.
        return chatDao.getChatById(id)?.chatEntity?.id ?: run {
            if (userDao.getContact(id) == null) {
                fetchAndSaveUser(id)
            }

            // The new chat gets the other user's id as its chat id, SINGLE type and read marker 0.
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

            // The current user is added as the second member, so the chat has both participants.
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
        // The local friend status is removed only when the server took the cancel; a refusal throws.
        friendApi.callApi { cancelFriendRequestCall(id) }
        // Runs only if callApi returns, so the local row is kept when it throws.
        friendStatusDao.deleteByUserId(id)
    }

    override suspend fun updateMessageStatus(chatId: Int, messageId: Int, status: Int) {
        TODO("Not yet implemented")
    }

    override suspend fun createGroupChat(ownerId: Int, name: String, memberIds: List<Int>): Int {
        TODO("Not yet implemented")
    }

    /** Kept on the chat's row (the chat server has no call for it); a muted chat posts no notification. */
    override suspend fun setMuted(chatId: Int, userId: Int, muted: Boolean) {
        chatDao.setMuted(chatId, muted)
    }

    override suspend fun refreshAll() {
        // Calls the show-last-seen endpoint; nothing local changes.
        userApi.apiCall { showLastSeenCall() }
    }

    override suspend fun setBlocked(chatId: Int, userId: Int, blocked: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun setNotifications(chatId: Int, userId: Int, enabled: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Emits on every change to the set, so the same boolean can repeat; mapLatest needs the
     * ExperimentalCoroutinesApi opt-in.
     */
    override fun observeIsFavorite(id: Int): Flow<Boolean> = idSetFlow.mapLatest {
        it.contains(id)
    }

    override suspend fun setRemark(userId: Int, remark: String) {
        TODO("Not yet implemented")
    }

// Chat data source backed by the remote APIs and the local database DAOs.
    private val messageTake = 100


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
        // Calls the hide-last-seen endpoint; nothing local changes.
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
        // The StateFlow itself is returned, so a new collector first receives the current range,
        // null included.
        return pageRange
    }

    override suspend fun setMessageContent(
        chatId: Int,
        messageId: Long,
        text: String
    ) {
    }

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
        // Resets the range to the first messageTake (100) entries; no stored data is touched.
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
        val current = idSetFlow.value.toMutableSet()
        current.remove(id)
        // Removing an absent id yields an equal set, and the StateFlow does not emit equal values.
        idSetFlow.value = current
    }

    override suspend fun setAlias(friendId: Int, remark: String) {
        TODO("Not yet implemented")
    }

    override suspend fun getMessageCount(chatId: Int, contactId: Int): Int {
        TODO("Not yet implemented")
    }


    // The accessors the helper files (UploadAttachmentAction, uploadAttachments) call, and the
    // members the session's sync and the chat list call.
    fun getDomainHelper() = domainHelper
    fun getMessageMapper() = messageMapper
    fun getAttachmentDao() = attachmentDao
    fun getFileApi() = fileApi
    fun getRemoteApi() = remoteApi

    /** Before the chats load: the friend requests, sent and received. */
    override suspend fun prepareSync() = clearLocalData()

    override suspend fun pinChat(chatId: Int, pinned: Boolean) {
        // The server call comes first; a pinned chat stores the server time as its pin time, and
        // an unpinned one stores 0.
        if (pinned) ApiCalls.body(chatApi.pinChat(chatId)) else ApiCalls.body(chatApi.unpinChat(chatId))
        chatDao.setPinnedTime(chatId, if (pinned) idGenerator.serverTime() else 0L)
    }
}
