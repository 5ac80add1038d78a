/*
 * Wraps Retrofit calls to the generated chat APIs in two modes. body() turns a Response into its
 * body or throws ApiException, and orNull() runs a call, logs any failure and returns null. The
 * named wrappers, member or top-level, forward to one of these two. Below them, small extensions
 * and invokable classes build request bodies, and ForwardMessagesJob pairs server forwards with
 * local database writes.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.openapigen.models.AcceptFriendRequestRequest
import com.im.freechat.data.openapigen.models.CancelFriendRequestRequest
import com.im.freechat.data.openapigen.models.DeleteMessagesRequest
import com.im.freechat.data.openapigen.models.EditMessageText200Response
import com.im.freechat.data.openapigen.models.EditMessageTextRequest
import com.im.freechat.data.openapigen.models.ForwardMessageRequest
import com.im.freechat.data.openapigen.models.GetUser200Response
import com.im.freechat.data.openapigen.models.Photo
import com.im.freechat.data.openapigen.models.PinMessageRequest
import com.im.freechat.data.openapigen.models.SendFriendRequestRequest
import com.im.freechat.data.openapigen.models.SendMediaGroupRequest
import com.im.freechat.data.openapigen.models.SendPhotoRequest
import com.im.freechat.data.openapigen.models.SendText200Response
import com.im.freechat.data.openapigen.models.SendTextRequest
import com.im.freechat.data.openapigen.models.SendVideoRequest
import com.im.freechat.data.openapigen.models.UnpinMessageRequest
import com.im.freechat.data.openapigen.models.Video
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.attachment.AttachmentEntity
import com.im.freechat.data.sources.database.entities.contact.UserDao
import com.im.freechat.data.sources.database.entities.message.MessageEntity
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.shared.entities.message.Message
import retrofit2.Response
import timber.log.Timber

/** A server call that failed: an HTTP error status or an answer without a body. */
class ApiException(val status: Int, message: String?) : Exception(message)

/**
 * Runs the repository's server calls. Every call answers the envelope {code, msg, data}; a call
 * succeeds when its HTTP status is 2xx and it has a body. The "OrNull" forms (and those that
 * return a nullable body, callFriendApi aside) log a failure and give null; the others throw [ApiException].
 */
object ApiCalls {
    /**
     * Like the other nullable forms here, a failure of any kind comes back as null after being
     * logged: an HTTP error, a missing body or an exception from the call.
     */
    suspend fun <T, R> callApi(api: T, call: suspend (T) -> Response<R>): R? = orNull { call(api) }
    suspend fun <T, R> execute(api: T, call: suspend (T) -> Response<R>): R? = orNull { call(api) }
    /** Throws on a refusal, so a refused friend request call changes nothing locally. */
    suspend fun <R> callFriendApi(api: FriendApi, call: suspend (FriendApi) -> Response<R>): R? = body(call(api))
    suspend fun <R> callChatApi(api: ChatApi, call: suspend (ChatApi) -> Response<R>): R? = orNull { call(api) }
    suspend fun <R> callUserApi(api: UserApi, call: suspend (UserApi) -> Response<R>): R? = orNull { call(api) }
    suspend fun <T, R> safeCall(api: T, call: suspend T.() -> Response<R>): R? = orNull { api.call() }
    suspend fun <T, R> call(api: T, call: suspend T.() -> Response<R>): R? = orNull { api.call() }
    /**
     * Throws ApiException rather than returning null, as callFriendApi does. ForwardMessagesJob
     * relies on this to stop at the first failure.
     */
    suspend fun <T, R> safeApiCall(api: T, call: suspend T.() -> Response<R>): R = body(api.call())

    /**
     * Success needs a 2xx status and a non-null body, so a 204 with no body still throws. The
     * exception's message is the error body's text when errorBody() is not null, else the HTTP
     * reason phrase.
     */
    internal fun <R> body(response: Response<R>): R {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            throw ApiException(response.code(), response.errorBody()?.string() ?: response.message())
        }
        return body
    }

    /**
     * Catches Exception, so an ApiException from body() and a failure thrown by the call itself
     * both end here as null.
     */
    internal suspend fun <R> orNull(call: suspend () -> Response<R>): R? = try {
        body(call())
    } catch (e: Exception) {
        // Cancellation is rethrown so that a cancelled coroutine stops, instead of being treated
        // as a failed call that returned null.
        if (e is kotlinx.coroutines.CancellationException) throw e
        Timber.e(e)
        null
    }
}

/**
 * In the top-level forms, those returning R throw through ApiCalls.body and those returning R? go
 * through orNull. They differ only in whether the API is the receiver or an argument.
 */
suspend fun <T, R> T.callApi(call: suspend T.() -> Response<R>): R = ApiCalls.body(call())
suspend fun <T, R> T.apiCall(call: suspend T.() -> Response<R>): R? = ApiCalls.orNull { call() }
suspend fun <T, R> T.apiCallOrNull(call: suspend T.() -> Response<R>): R? = ApiCalls.orNull { call() }
/**
 * Without this name, the JVM signature would match the T.apiCall extension above, which compiles
 * to apiCall(T, call). Kotlin callers still use the name apiCall.
 */
@JvmName("apiCallOn")
suspend fun <T, R> apiCall(api: T, call: suspend T.() -> Response<R>): R? = ApiCalls.orNull { api.call() }
suspend fun <T, R> apiCalls(api: T, call: suspend (T) -> Response<R>): R? = ApiCalls.orNull { call(api) }
suspend fun <T, R> executeRequest(api: T, call: suspend T.() -> Response<R>): R = ApiCalls.body(api.call())
suspend fun <T, R> executeRequestOrNull(api: T, call: suspend T.() -> Response<R>): R? = ApiCalls.orNull { api.call() }
suspend fun <T, R> executeApiCall(api: T, call: suspend (T) -> Response<R>): R = ApiCalls.body(call(api))

// The short forms the repository calls, over the request bodies of the generated APIs.
suspend fun MessageApi.unpinMessage(chatId: Int) = unpinMessage(UnpinMessageRequest(chatId))
suspend fun MessageApi.pinMessage(chatId: Int, messageId: Long) = pinMessage(PinMessageRequest(chatId, messageId))
/**
 * Sends the same chat and message id pair as pinMessage, in a PinMessageRequest.
 */
suspend fun MessageApi.readMessages(chatId: Int, messageId: Long) = readMessage(PinMessageRequest(chatId, messageId))
suspend fun MessageApi.deleteMessages(chatId: Int, messageIds: List<Long>) = deleteMessages(DeleteMessagesRequest(chatId, messageIds))
/**
 * Builds a SendAnimationCall and runs it on this API at once.
 */
suspend fun MessageApi.sendAnimation(chatId: Int, entity: AttachmentEntity, width: Int, height: Int, caption: String, replyToMessageId: Long?) =
    SendAnimationCall(chatId, entity, width, height, caption, replyToMessageId).invoke(this)
suspend fun FriendApi.acceptFriendRequest(userId: Int) = acceptFriendRequest(AcceptFriendRequestRequest(userId))
/**
 * Declining uses the same request body as accepting, which carries only the user id.
 */
suspend fun FriendApi.declineFriendRequest(userId: Int) = rejectFriendRequest(AcceptFriendRequestRequest(userId))
suspend fun FriendApi.sendFriendRequest(userId: Int, message: String?) = sendFriendRequest(SendFriendRequestRequest(userId, message))
suspend fun FriendApi.cancelFriendRequestCall(userId: Int) = cancelFriendRequest(CancelFriendRequestRequest(userId))
/**
 * Runs the call that clearChatHistoryOf builds for this chat on this API.
 */
suspend fun ChatApi.deleteChatCall(chatId: Int) = clearChatHistoryOf(chatId).invoke(this)
suspend fun UserApi.showLastSeenCall() = ShowLastSeenCall(this)

/** Sends a text message (no attachments). */
class SendTextLambda(private val message: MessageEntity) : suspend (MessageApi) -> Response<SendText200Response> {
    // A null content is sent as empty text.
    override suspend fun invoke(api: MessageApi) =
        api.sendText(SendTextRequest(message.chatId, message.content.orEmpty(), message.replyToMessageId))
}

/** Sends a message with one uploaded video. */
class SendVideoLambda(private val message: MessageEntity, private val video: AttachmentEntity) :
    suspend (MessageApi) -> Response<SendText200Response> {
    /**
     * Expects the upload to have finished: remoteUrl must be set, or the !! throws
     * NullPointerException before any request is made. A missing width or height is sent as 0.
     */
    override suspend fun invoke(api: MessageApi) = api.sendVideo(
        SendVideoRequest(
            message.chatId,
            Video(video.remoteUrl!!, video.width?.toInt() ?: 0, video.height?.toInt() ?: 0, video.duration, video.previewRemoteUrl,
                video.mimeType, video.fileName, video.fileSize),
            message.content, message.replyToMessageId,
        )
    )
}

/** Sends a message with one uploaded photo. */
class SendPhotoCall(private val message: MessageEntity, private val photo: AttachmentEntity) :
    suspend (MessageApi) -> Response<SendText200Response> {
    /**
     * Same preconditions as SendVideoLambda: remoteUrl must be set and missing sizes are sent as
     * 0. There is no duration field for photos.
     */
    override suspend fun invoke(api: MessageApi) = api.sendPhoto(
        SendPhotoRequest(
            message.chatId,
            Photo(photo.remoteUrl!!, photo.width?.toInt() ?: 0, photo.height?.toInt() ?: 0, photo.previewRemoteUrl, photo.mimeType,
                photo.fileName, photo.fileSize),
            message.content, message.replyToMessageId,
        )
    )
}

/** Sends a message with several uploaded photos and videos as one group. */
class SendMediaGroupCall(
    private val message: MessageEntity,
    private val repository: ChatRepositoryImpl,
    private val attachments: List<AttachmentEntity>,
) : suspend (MessageApi) -> Response<SendText200Response> {
    /**
     * MessageMapper turns the attachment list into the request's media group. The caption and
     * reply id come from the message.
     */
    override suspend fun invoke(api: MessageApi) = api.sendMediaGroup(
        SendMediaGroupRequest(message.chatId, MessageMapper().attachmentsToMediaGroup(attachments), message.content, message.replyToMessageId)
    )
}

/** Fetches one user. */
class FetchUserCall(private val userId: Int) : suspend (UserApi) -> Response<GetUser200Response> {
    override suspend fun invoke(api: UserApi) = api.getUser(userId)
}

/** Replaces the text of a sent message. */
fun EditMessageTextCall(chatId: Int, messageId: Long, text: String): suspend (MessageApi) -> Response<EditMessageText200Response> =
    { api -> api.editMessageText(EditMessageTextRequest(chatId, messageId, text)) }

/**
 * Forwards stored messages ([messageIds], oldest first) into [chatId]: each is sent to the server,
 * then stored under the id it gives, as a message of [ownerId].
 */
class ForwardMessagesJob(
    private val database: MainDatabase,
    private val messageApi: MessageApi,
    private val fileApi: FileApi,
    private val userDao: UserDao,
    private val messageIds: List<Long>,
    private val ownerId: Int,
    private val chatId: Int,
) {
    /**
     * Works one message at a time, server first, then database. safeApiCall throws on a failed
     * forward, so the loop stops there. Earlier messages stay forwarded and stored, and later ones
     * are neither sent nor stored.
     */
    suspend fun execute() {
        val messageDao = database.messageDao()
        for (source in messageDao.getMessagesToForward(messageIds)) {
            val original = source.messageEntity
            val newId = ApiCalls.safeApiCall(messageApi) {
                // The request names the target chat, then the source chat and message, taken from
                // the stored original.
                forwardMessage(ForwardMessageRequest(chatId, original.chatId, original.messageId))
            }.data
            // One timestamp serves as both the status time and the chat's last-message time.
            val now = System.currentTimeMillis()
            // Stored as a sent, read message of ownerId under the server's id. forwardedFrom keeps
            // the first author: a message by user 7 that is forwarded twice still says 7, not the
            // first forwarder.
            messageDao.insertOrUpdate(
                original.copy(
                    messageId = newId, chatId = chatId, senderId = ownerId, status = Message.MessageStatus.SEND_COMPLETED,
                    statusAt = now, forwardedFrom = original.forwardedFrom ?: original.senderId,
                    forwardedMessageId = original.messageId, forwardedChatId = original.chatId, isRead = true,
                )
            )
            // Attachment copies are linked to the new message and given mediaId xor newId. For
            // example, mediaId 5 with newId 3 becomes 6 (101 xor 011 = 110).
            database.attachmentDao().insertAll(source.attachments.orEmpty().map { it.copy(mediaId = it.mediaId xor newId, messageId = newId) })
            // Runs once per message, so the chat's last message ends up as the final one in the
            // list that getMessagesToForward returned.
            database.chatDao().updateLastMessage(chatId, newId, now)
        }
    }
}
