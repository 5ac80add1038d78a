/*
 * Keeps one authenticated chat socket open for as long as the flow returned by connect is
 * collected. Listener callbacks push raw frames into a channel, and a single coroutine drains that
 * channel in arrival order through handle. For each frame, handle writes to the Room database,
 * replies to pings or emits typing updates, and may return a session event. That event goes both
 * to the connect collector and to the shared events flow. The connected state turns true only
 * after the server confirms login, and turns false on close, failure, cancellation or disconnect.
 */
package com.im.freechat.data

import android.content.Context
import android.provider.Settings
import androidx.room.withTransaction
import com.im.freechat.data.openapigen.models.Error
import com.im.freechat.data.openapigen.models.FriendDeleted
import com.im.freechat.data.openapigen.models.FriendRequestAccepted
import com.im.freechat.data.openapigen.models.FriendRequestCancelled
import com.im.freechat.data.openapigen.models.FriendRequestReceived
import com.im.freechat.data.openapigen.models.FriendRequestRejected
import com.im.freechat.data.openapigen.models.LoggedInSuccessfully
import com.im.freechat.data.openapigen.models.MessageReceived
import com.im.freechat.data.openapigen.models.MessageUnpinned
import com.im.freechat.data.openapigen.models.MessagesDeleted
import com.im.freechat.data.openapigen.models.Ping
import com.im.freechat.data.openapigen.models.Pong
import com.im.freechat.data.openapigen.models.SendEndTyping
import com.im.freechat.data.openapigen.models.SendStartTyping
import com.im.freechat.data.openapigen.models.SocketMessage
import com.im.freechat.data.openapigen.models.User
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.chat.PartialChatUpdateEntity
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusMapper
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.data.sources.websocket.SocketMessageAdapter
import com.im.freechat.data.sources.websocket.entities.WsLoginRequest
import com.im.freechat.domain.DomainSettings
import com.im.freechat.domain.IdGenerator
import com.im.freechat.domain.SocketRepository
import com.im.freechat.shared.entities.ErrorEvent
import com.im.freechat.shared.entities.LogoutEvent
import com.im.freechat.shared.entities.SocketEvent
import com.im.freechat.shared.entities.SyncAppStateEvent
import com.im.freechat.shared.entities.SyncLastMessagesEvent
import com.im.freechat.shared.entities.TypingEvent
import com.im.freechat.shared.entities.auth.UserInfo
import com.im.freechat.shared.entities.chat.Chat
import com.im.freechat.shared.entities.chat.Status
import com.squareup.moshi.Moshi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import timber.log.Timber

/**
 * The chat socket: signs in with the session's token, stores what the server pushes (new and
 * deleted messages, unpinned messages, friend requests and their answers) and reports the events
 * the session acts on (a sync is due, a chat's last messages changed, an error, a logout).
 */
class WebSocketRepositoryImpl(
    private val context: Context,
    private val database: MainDatabase,
    private val messageMapper: MessageMapper,
    private val chatMapper: ChatMapper,
    private val friendStatusMapper: FriendStatusMapper,
    private val userEntityMapper: UserEntityMapper,
    private val idGenerator: IdGenerator,
) : SocketRepository, KoinComponent {

    private val domainSettings: DomainSettings by inject()
    /** The app's client without the REST host rewriting: the socket has its own address. */
    private val client: OkHttpClient by lazy {
        // Along with the cleared interceptors, OkHttp sends a ping frame every 30 seconds and
        // fails the socket if the matching pong does not arrive in time.
        get<OkHttpClient>().newBuilder().apply { interceptors().clear() }.pingInterval(30, TimeUnit.SECONDS).build()
    }
    /**
     * A new builder is derived, so the injected Moshi instance is left without
     * SocketMessageAdapter.
     */
    private val moshi: Moshi by lazy { get<Moshi>().newBuilder().add(SocketMessageAdapter).build() }
    /**
     * Decodes each frame into a SocketMessage subtype, which handle then switches on.
     */
    private val adapter by lazy { moshi.adapter(SocketMessage::class.java) }

    /**
     * No replay: subscribers see only events emitted after they subscribe. With no subscribers,
     * emit returns at once and the event is dropped.
     */
    private val events = MutableSharedFlow<SocketEvent>(extraBufferCapacity = 64)
    private val typing = MutableSharedFlow<TypingEvent>(extraBufferCapacity = 16)
    /**
     * This is a StateFlow, so new collectors get the current value at once and repeated equal
     * values are not re-emitted.
     */
    private val connected = MutableStateFlow(false)
    private val rooms = mutableSetOf<Int>()

    @Volatile private var socket: WebSocket? = null

    override fun connect(currentUser: UserInfo, pickedContacts: String, autoJoinRooms: Boolean): Flow<SocketEvent> = callbackFlow {
        // Unlimited capacity means trySend in onMessage never fails for lack of room, so no frame
        // is lost while a previous frame's database work is still running.
        val incoming = Channel<String>(Channel.UNLIMITED)
        launch {
            for (text in incoming) {
                // A frame that throws while decoding or storing is logged and skipped, and the
                // loop goes on with the next frame.
                val event = runCatching { handle(currentUser.userId, text) }.onFailure { Timber.e(it) }.getOrNull()
                if (event != null) {
                    events.emit(event)
                    // The same event reaches this flow's collector and every observeSocketEvents
                    // subscriber.
                    send(event)
                }
            }
        }
        val request = Request.Builder().url(domainSettings.socketUrl).header("Authorization", "Bearer $pickedContacts").build()
        socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // If ANDROID_ID is null, the fixed word "device" is sent as the device value.
                val device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "device"
                webSocket.send(moshi.adapter(WsLoginRequest::class.java).toJson(WsLoginRequest(pickedContacts, device)))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Frames are only queued here, so database work never runs on OkHttp's listener
                // thread.
                incoming.trySend(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                connected.value = false
                // Closing the channel ends the for loop in the handler coroutine once the frames
                // already queued have been processed.
                incoming.close()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Timber.e(t)
                connected.value = false
                // This error goes only to this flow's collector, not to the shared events flow.
                trySend(ErrorEvent(t.message))
                incoming.close()
            }
        })
        awaitClose {
            // Runs when the collector cancels; 1000 is the normal-closure code.
            socket?.close(1000, null)
            socket = null
            connected.value = false
        }
    }

    /** Stores what a server message carries; the event the session should act on, if any. */
    private suspend fun handle(userId: Int, text: String): SocketEvent? {
        return when (val message = adapter.fromJson(text)) {
            is LoggedInSuccessfully -> {
                connected.value = true
                // A login answer in the outdated state asks the session to resync app state; any
                // other state needs nothing more.
                if (message.state == LoggedInSuccessfully.State.outdated) SyncAppStateEvent(userId) else null
            }
            is Ping -> {
                socket?.send(adapter.toJson(Pong(Pong.Type.pong)))
                null
            }
            is MessageReceived -> {
                val received = message.message
                val fromOther = received.senderId != userId
                // The second argument is null for messages from other users and is the message's
                // own id for messages the current user sent.
                val (entity, files) = messageMapper.mapToEntityAndAttachment(received, if (fromOther) null else received.id)
                // Everything below commits together. If the chat is unknown, a single-type
                // placeholder chat is created first, so the message and last-message update always
                // have a chat row. Example: message 500 in unknown chat 7 inserts chat 7 with last
                // message 500, then updateLastMessage(7, 500, date).
                database.withTransaction {
                    val chatDao = database.chatDao()
                    if (chatDao.getChatById(received.chatId) == null) {
                        chatDao.insertOrUpdate(
                            PartialChatUpdateEntity(received.chatId, null, received.id, Chat.Type.SINGLE, null, received.date, null,
                                null, null, false, false, null, opponentId = received.chatId, updatedAt = received.date)
                        )
                    }
                    entity?.let { database.messageDao().insertOrUpdate(it) }
                    files?.let { database.attachmentDao().insert(it) }
                    chatDao.updateLastMessage(received.chatId, received.id, received.date)
                }
                SyncLastMessagesEvent(userId, received.chatId)
            }
            is MessagesDeleted -> {
                // A deletion can remove a chat's last message, so the sync event below asks for it
                // to be reloaded.
                database.messageDao().deleteByIds(message.messageIds)
                SyncLastMessagesEvent(userId, message.chatId)
            }
            is MessageUnpinned -> {
                // Passing nulls clears the chat's pinned message.
                database.chatDao().pinMessage(message.chatId, null, null)
                null
            }
            is FriendRequestReceived -> {
                // contact = false still keeps an existing contact flag; see saveUser.
                saveUser(message.friendRequest.user, contact = false)
                // Whatever status the mapper yields is overwritten with REQUEST_RECEIVED.
                database.friendStatusDao().insertOrUpdate(friendStatusMapper.map(message.friendRequest).copy(status = Status.REQUEST_RECEIVED))
                null
            }
            is FriendRequestAccepted -> {
                saveUser(message.user, contact = true)
                // An existing row keeps its other fields; only its status becomes FRIEND. Without
                // one, a new row is built from the user.
                val entity = database.friendStatusDao().getByUserId(message.user.id)
                database.friendStatusDao().insertOrUpdate(
                    (entity ?: friendStatusMapper.map(com.im.freechat.shared.entities.chat.FriendStatus(userEntityMapper.mapUserModel(message.user), Status.FRIEND, null)))
                        .copy(status = Status.FRIEND)
                )
                null
            }
            is FriendRequestRejected -> { database.friendStatusDao().deleteByUserId(message.user.id); null }
            is FriendRequestCancelled -> { database.friendStatusDao().deleteByUserId(message.user.id); null }
            is FriendDeleted -> {
                database.friendStatusDao().deleteByUserId(message.user.id)
                // Unlike a rejected or cancelled request, this also clears the user's contact
                // flag.
                database.userDao().removeContact(message.user.id)
                null
            }
            is SendStartTyping -> { typing.emit(TypingEvent(message.chatId, message.chatId, true)); null }
            is SendEndTyping -> { typing.emit(TypingEvent(message.chatId, message.chatId, false)); null }
            is Error -> if (message.code == 401) LogoutEvent else ErrorEvent(message.message)
            else -> null
        }
    }

    /** A user the server names; one met only through a request is not a contact yet. */
    private fun saveUser(user: User, contact: Boolean) {
        val userDao = database.userDao()
        val known = userDao.getContact(user.id)
        val entity = userEntityMapper.map(user)
        // A user stays a contact once marked. Example: a known contact who sends a request is
        // saved with isContact true; an unknown user (known null) gets false.
        entity.isContact = contact || known?.isContact == true
        userDao.insertOrUpdate(entity)
    }

    /** Follows the typing of a chat's other members while the chat is open. */
    override fun joinRoom(groupId: Int) {
        // Adding an id already in the set changes nothing.
        rooms += groupId
    }

    override fun leaveRoom(groupId: Int) {
        // Removing an id that is not in the set does nothing.
        rooms -= groupId
    }

    override fun disconnect() {
        // The state is reset right away, without waiting for the close handshake to finish.
        socket?.close(1000, "logout")
        socket = null
        connected.value = false
    }

    override fun observeSocketEvents(): Flow<SocketEvent> = events

    override fun observeTyping(conversationId: Int?): Flow<TypingEvent> =
        typing.filter { conversationId == null || it.chatId == conversationId }

    override fun listenConnectionState(): Flow<Boolean> = connected
}
