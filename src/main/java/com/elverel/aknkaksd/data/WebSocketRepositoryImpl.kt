/*
 * Implements the room controller over a bound background socket service, turning room actions into
 * socket requests and socket messages into typed events. bindSocketService starts and binds the
 * service, and onServiceConnected stores the WebSocketApi and launches two collectors in a fresh
 * IO scope. One collector routes incoming messages, and the other republishes connection state and
 * re-sends the room login on every connect. The shared state is the current room (set by joinRoom,
 * cleared by logoutRoom), the bound socket (while it is null, requests are silently dropped) and
 * eventFlow, which handlers emit into and observers filter by type. Because login is re-sent on
 * connect, joinRoom may be called before the service is bound.
 */
package com.elverel.aknkaksd.data

import analytics.Analytics
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.os.SystemClock
import com.elverel.aknkaksd.analytics.data.events.EventSignature
import com.elverel.aknkaksd.analytics.data.events.roomTypeToName
import com.elverel.aknkaksd.data.bean.user.UserBean
import com.elverel.aknkaksd.data.bean.websocket.message.RoomPublicMsg
import com.elverel.aknkaksd.data.bean.websocket.message.UpdateRoleMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage
import com.elverel.aknkaksd.data.bean.websocket.request.RequestMethod
import com.elverel.aknkaksd.data.bean.websocket.request.RoomManageAction
import com.elverel.aknkaksd.data.bean.websocket.request.RtcAnchorAgreeRequest
import com.elverel.aknkaksd.data.bean.websocket.request.RtcAnchorCloseRequest
import com.elverel.aknkaksd.data.bean.websocket.request.RtcAnchorLiveRequest
import com.elverel.aknkaksd.data.bean.websocket.request.RtcAnchorRefuseRequest
import com.elverel.aknkaksd.data.bean.websocket.request.RtcUserCloseRequest
import com.elverel.aknkaksd.data.bean.websocket.request.RtcUserCreateRequest
import com.elverel.aknkaksd.data.bean.websocket.request.RtcUserLiveRequest
import com.elverel.aknkaksd.data.bean.websocket.request.WsLoginRoomRequest
import com.elverel.aknkaksd.data.bean.websocket.request.WsLogoutRoomRequest
import com.elverel.aknkaksd.data.bean.websocket.request.WsMethodRequest
import com.elverel.aknkaksd.data.bean.websocket.request.WsPublicMsgRequest
import com.elverel.aknkaksd.data.bean.websocket.request.WsReduceFreePreviewRequest
import com.elverel.aknkaksd.data.bean.websocket.request.WsRequest
import com.elverel.aknkaksd.data.bean.websocket.request.WsRoomManageRequest
import com.elverel.aknkaksd.data.bean.websocket.request.WsRoomPrivacyRequest
import com.elverel.aknkaksd.data.sources.websocket.LaWsService
import com.elverel.aknkaksd.data.sources.websocket.WebSocketApi
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.entities.MessageType
import com.elverel.aknkaksd.domain.entities.RoomPlayStatus
import com.elverel.aknkaksd.presentation.ui.notification.NotificationHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton
import app.room.event.AdminEvent
import app.room.event.CurrentRoomState
import app.room.event.FreePreviewReducedEvent
import app.room.event.RoomEvent
import app.room.event.RoomPolicy
import app.room.event.RtcEvent
import room.SocketEvent
import app.room.event.UiEvent
import timber.log.Timber
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Singleton
class WebSocketRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val localDataManager: LocalDataManager,
    internal val analytics: Analytics,
    internal val notificationsManager: NotificationHelper,
) : RoomController {


    private var scope: CoroutineScope? = null
    private var room: CurrentRoomState? = null
    private var socketService: WebSocketApi? = null
    /**
     * With no replay, events emitted while nobody collects are lost; the unbounded extra buffer
     * only keeps emit from suspending on slow collectors.
     */
    internal val eventFlow = MutableSharedFlow<SocketEvent>(extraBufferCapacity = Int.MAX_VALUE)
    /**
     * With no buffer, emit suspends until every current subscriber has taken the value, and it is
     * simply dropped when there are none.
     */
    internal val connectionStateFlow = MutableSharedFlow<Boolean>()

    /**
     * Runs function only when the event's room id equals the joined room's id; null equals null,
     * so a null id passes while no room is joined. On a mismatch with error set, it calls
     * logoutRoom(roomId), which returns 0 at once when no room is joined.
     */
    private suspend fun checkRoomIdMatch(
        roomId: String?,
        error: Boolean = false,
        function: suspend () -> Unit,
    ) {
        Timber.Forest.d("checkRoomIdMatch current roomId: ${room?.roomId}, event roomId: ${roomId}")
        if (roomId == room?.roomId) function()
        else if (error) logoutRoom(roomId)
    }

    // The names the handler files call.
    internal val _eventFlow get() = eventFlow
    /**
     * Read-only view of the joined room; it is null before joinRoom and after logoutRoom.
     */
    internal val currentRoom get() = room
    internal fun loginRoom() = sendLoginRoomRequest()
    internal fun logoutRoom(roomId: String? = null) = logoutRoom(roomId, false)
    internal suspend fun emitFreePreviewReduceFor(newFreePreview: Int) = emitFreePreviewReduce(newFreePreview)
    /**
     * A new WebSocketMessageHandler is built for every message, wrapping this repository.
     */
    internal suspend fun handleMessage(message: WsMessage) = WebSocketMessageHandler(this)(message)
    /**
     * isWatcher is passed through as checkRoomIdMatch's error flag, so a room-id mismatch logs out
     * only when it is true. A block of any type not listed in the when is ignored without error.
     */
    internal suspend fun checkRoomIdMatchFor(targetRoomId: String?, isWatcher: Boolean = false, block: Any) =
        checkRoomIdMatch(targetRoomId, isWatcher) {
            when (block) {
                is LoginRoomHandler -> block.handle()
                is LiveAudienceListHandler -> block.handle()
                is NameCardHandler -> block.handle()
                is SendGiftHandler -> block.handle()
                is BlockHandler -> block.handle()
                is AnchorBalanceHandler -> block.handle()
                is PublicMsgHandler -> block.handle()
                is PublicMsgEmitCoroutine -> block()
                is RoleUpdateCoroutine -> block()
            }
        }


    private fun launchCollectors(messages: Flow<WsMessage>, connectionFlag: Flow<Boolean>) {


        // Each binding gets a fresh scope, and unbindSocketService cancels it to stop both collectors.
        scope = CoroutineScope(Dispatchers.IO).apply {
            // Collects until the scope is cancelled; messages are handled one at a time, so a slow
            // handler delays all later messages.
            launch {
                messages.collect { message ->
                    when (message) {
                        is UpdateRoleMsg -> checkRoomIdMatch(message.roomId) {
                            // Role updates are handled here only for the current room and skip
                            // WebSocketMessageHandler entirely.
                            RoleUpdateCoroutine(eventFlow, localDataManager, message)()
                        }

                        else -> handleMessage(message)
                    }
                }
            }

            // Emitting first means observers learn of a reconnect before the login request goes
            // out; each true value re-sends the login for whatever room is currently joined.
            launch {
                connectionFlag.collect { isConnected ->
                    connectionStateFlow.emit(isConnected)
                    if (isConnected) sendLoginRoomRequest()
                }
            }

        }


    }

    private val serviceConnection = object : ServiceConnection {

        // The binder is cast directly, so a service whose binder does not implement WebSocketApi
        // throws ClassCastException here.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            (service as WebSocketApi).also { webSocketApi ->
                socketService = webSocketApi
                launchCollectors(webSocketApi.messages(), webSocketApi.listenConnectionState())
            }
        }

        // Only the socket reference is cleared here; the collectors' scope keeps running until
        // unbindSocketService cancels it.
        override fun onServiceDisconnected(name: ComponentName) {
            socketService = null
        }


    }


    /**
     * Sends nothing unless a room, a current user and a token all exist; a missing token returns
     * from the whole function, so the enter-room analytics is skipped too.
     */
    private fun sendLoginRoomRequest() {
        val currentRoom = room ?: return
        val user = getCurrentUser() ?: return
        // The last stored login-room message supplies the prompt and roll-message timestamps,
        // which default to 0 when none is stored.
        val lastRoomMsg = localDataManager.loginRoomMsg()

        sendRequest(
            WsLoginRoomRequest(
                roomId = currentRoom.roomId,
                anchorId = user.id,
                anchorName = user.nickname,
                anchorAvatar = user.avatartime,
                token = getToken() ?: return,
                roleType = user.peerage_id.toString(),
                anchorDevice = localDataManager.deviceId(),
                promptTime = lastRoomMsg?.promptTime ?: 0,
                rollmsgTime = lastRoomMsg?.rollmsgTime ?: 0
            )
        )

        // Tracked after the send call even when no socket is bound, since sendRequest does nothing
        // in that case.
        if (currentRoom.isWatcher) {
            analytics.trackSuccess(
                EventSignature.APP_ENTER_ROOM,
                currentRoom.roomId,
                currentRoom.anchorId,
                roomTypeToName(currentRoom.roomPrivacyType.code),
            )
        }

    }

    /**
     * For a watcher, the new count goes out as an event. For a host, it is written into the stored
     * user. With no room joined, nothing happens.
     */
    internal suspend fun emitFreePreviewReduce(newFreePreview: Int) {
        when (room?.isWatcher) {
            true -> eventFlow.emit(FreePreviewReducedEvent(newFreePreview))
            false -> getCurrentUser()?.let {
                localDataManager.saveUser(it.copy(freePreview = newFreePreview))
            }

            null -> Unit
        }
    }


    /**
     * Notifications and collectors are stopped unconditionally, but the unbind and stopService run
     * only while a socket is bound, since unbinding an unbound connection would throw.
     */
    override fun unbindSocketService() {
        notificationsManager.cancel()
        scope?.cancel()
        scope = null
        socketService?.let {
            context.unbindService(serviceConnection)
            socketService = null
            context.stopService(LaWsService.createIntent(context))
        }
    }

    /**
     * Returns the watched time in milliseconds, or 0 when no room is joined. Example: playStart
     * 10000 and now 70000 give time 60000 and playTime 60. With isRequest true, the logout request
     * is not sent, but analytics and clearing still happen.
     */
    override fun logoutRoom(roomId: String?, isRequest: Boolean): Long {
        val currentRoom = room ?: return 0
        // A zero playStart (a watcher that never reached PLAYING) makes currentTime 0 too, so time
        // is 0 and no leave analytics is tracked.
        val currentTime = if (currentRoom.playStart != 0L) SystemClock.elapsedRealtime() else 0
        val time = currentTime - currentRoom.playStart
        val user = getCurrentUser()
        if (user != null) {
            if (!isRequest) {
                sendRequest(
                    WsLogoutRoomRequest(
                        roomId = roomId ?: currentRoom.roomId,
                        anchorId = user.id,
                        anchorName = user.nickname,
                        token = getToken() ?: return 0,
                        roleType = currentRoom.playStatus.toString(),
                        playTime = time / 1000
                    )
                )
            }
            if (time > 0 && currentRoom.isWatcher) {
                analytics.trackSuccess(
                    EventSignature.APP_LEAVE_ROOM,
                    time.toString(),
                    roomId ?: currentRoom.roomId,
                    currentRoom.anchorId,
                    roomTypeToName(currentRoom.roomPrivacyType.code),
                )
            }
        }
        // Cleared even when there is no user, so later room-id checks no longer match this room.
        room = null
        return time
    }

    override fun setAutoReconnect(
        isReconnect: Boolean,
    ) {
        val request = when {
            isReconnect -> RtcUserCloseRequest()
            else -> RtcAnchorCloseRequest()
        }
        sendRequest(request)
    }

    /**
     * Each observe method filters the shared flow by event type; a subscriber sees only events
     * emitted after it subscribes.
     */
    override fun observeRoomEvents(): Flow<UiEvent> {
        return eventFlow.filterIsInstance()
    }

    override fun updateRoomLock(
        isLock: Boolean,
        otherUserId: String,
    ) {
        val request = when {
            isLock -> RtcUserLiveRequest(roomId = otherUserId)
            else -> RtcAnchorLiveRequest(roomId = otherUserId)
        }
        sendRequest(request)
    }

    override fun observeMessages(): Flow<RtcEvent> {
        return eventFlow.filterIsInstance()
    }

    override fun observeUserList(): Flow<RoomEvent> {
        return eventFlow.filterIsInstance()
    }

    /**
     * isSecret and magicName are sent only for HIDDEN and BARRAGE respectively, and are null
     * otherwise.
     */
    override fun sendMessage(content: String, messageType: MessageType) {
        WsPublicMsgRequest(
            content = content,
            isSecret = if (messageType == MessageType.HIDDEN) true else null,
            magicName = if (messageType == MessageType.BARRAGE) "FlyMsg" else null
        ).let(::sendRequest)
    }

    /**
     * PLAYING stamps playStart with the current time. Any other status keeps the previous
     * playStart (or 0), so logoutRoom measures from the latest PLAYING. With no room joined, room
     * stays null.
     */
    override fun updatePlayStatus(playStatus: RoomPlayStatus) {
        val currentTime = if (playStatus == RoomPlayStatus.PLAYING) SystemClock.elapsedRealtime() else null
        room = room?.copy(
            playStatus = playStatus,
            playStart = currentTime ?: room?.playStart ?: 0
        )
    }

    override fun joinRoom(
        roomId: String,
        anchorId: String,
        privacyType: RoomPolicy,
        isWatcher: Boolean,
    ) {
        // Replaces any earlier room without logging out of it. A host's timer starts now, while a
        // watcher's starts at 0 until updatePlayStatus sees PLAYING.
        room = CurrentRoomState(
            roomId = roomId,
            anchorId = anchorId,
            isWatcher = isWatcher,
            roomPrivacyType = privacyType,
            playStatus = RoomPlayStatus.STOPPED,
            playStart = if (isWatcher) 0 else SystemClock.elapsedRealtime(),
        )
        // If the socket is not yet bound this send is dropped, and the login goes out instead when
        // the connection collector sees a connect.
        sendLoginRoomRequest()
    }

    override fun bindSocketService() {
        // Binds only while no socket is held. Starting the service as well as binding keeps it
        // alive independently of this binding until stopService.
        socketService ?: context.run {
            LaWsService.createIntent(this).also {
                startService(it)
                bindService(it, serviceConnection, Context.BIND_AUTO_CREATE)
            }
        }
    }

    override fun setRoomConfig(privacyType: RoomPolicy) {
        // Only public and priced policies produce a request; any other policy sends nothing.
        when (privacyType) {
            is RoomPolicy.PublicPolicy -> WsMethodRequest(RequestMethod.SET_ROOM_PUBLIC)
            is RoomPolicy.PaidPolicy.PricedPolicy -> WsRoomPrivacyRequest(
                level = privacyType.code,
                price = privacyType.price
            )

            else -> null
        }?.let(::sendRequest)

    }

    override fun observeRoomInfo(): Flow<AdminEvent> {
        return eventFlow.filterIsInstance()
    }

    override fun manageRoom(
        action: RoomManageAction,
        userId: String,
        username: String,
    ) {
        sendRequest(
            WsRoomManageRequest(
                action = action,
                userId = userId,
                username = username
            )
        )
    }

    override fun setRecording(
        isRecording: Boolean,
    ) {
        val request = when {
            isRecording -> RtcAnchorAgreeRequest()
            else -> RtcAnchorRefuseRequest()
        }
        sendRequest(request)
    }

    override fun kickUser(anchorId: String) {
        sendRequest(RtcUserCreateRequest(anchorId = anchorId))
    }

    /**
     * Hands out the mutable flow itself, so callers can emit into it as well as collect it.
     */
    override fun listenConnectionState(): MutableSharedFlow<Boolean> {
        return connectionStateFlow
    }

    override fun resetSession() {
        sendRequest(WsMethodRequest(method = RequestMethod.TOY_PLAY_END))
    }

    override fun setSelectedIndex(index: Int?) {
        sendRequest(WsReduceFreePreviewRequest(status = index))
    }

    private fun getToken(): String? {
        return localDataManager.token()
    }

    private fun getCurrentUser(): UserBean? {
        return localDataManager.currentUser
    }

    internal fun closeSocket() {
        socketService?.connect()
    }

    /**
     * Silently does nothing while no socket service is bound.
     */
    private fun sendRequest(request: WsRequest) {
        socketService?.send(request)
    }

}


/**
 * 消息处理（消费）
 */
internal suspend fun ConsumeMessages(impl: WebSocketRepositoryImpl, messages: Flow<WsMessage>) {
    // Every message, UpdateRoleMsg included, goes through handleMessage, with no separate
    // role-update branch.
    messages.onEach { message ->
        impl.handleMessage(message)
    }.collect()
}

/**
 * 连接状态更新（上报）
 */
internal suspend fun CollectFlag(impl: WebSocketRepositoryImpl, flag: StateFlow<Boolean>) {
    // A StateFlow never completes, so this suspends until its coroutine is cancelled. Like the
    // connection collector, it republishes each state and logs in again on every connect.
    flag.onEach { connected ->
        impl.connectionStateFlow.emit(connected)

        // 当建立连接时登录房间
        if (connected) {
            impl.loginRoom()
        }
    }.collect()
}
