/*
 * Runs the room WebSocket inside an Android service and shares it with bound clients. onBind and
 * onStartCommand open the socket when none exists. onOpen sends the login request and then marks
 * the connection up. Incoming frames go into the messages flow, except pings, which are answered
 * here. connect() replaces the shared socket field, and closed() clears it only for the socket
 * that is still current.
 */
package com.elverel.aknkaksd.data.sources.websocket

import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.elverel.aknkaksd.data.bean.websocket.message.PingMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage
import com.elverel.aknkaksd.data.bean.websocket.request.WsLoginServerRequest
import com.elverel.aknkaksd.data.bean.websocket.request.WsPongRequest
import com.elverel.aknkaksd.data.bean.websocket.request.WsRequest
import com.elverel.aknkaksd.domain.LocalDataManager
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * The room socket: one OkHttp WebSocket to the config's ws host, signed in with the JWT. Bound
 * clients get a [WebSocketApi] binder; frames are decoded by the wsMoshi into [WsMessage]s.
 */
class LaWsService : WebSocketServiceBase() {
    @Inject @field:Named("wsClient") lateinit var okHttpClient: OkHttpClient
    @Inject @field:Named("wsMoshi") lateinit var moshi: Moshi
    @Inject lateinit var localDataManager: LocalDataManager

    private var socket: WebSocket? = null
    /**
     * An unbounded buffer means tryEmit never fails for slow collectors; with no replay, frames
     * that arrive while nobody collects are lost.
     */
    private val messages = MutableSharedFlow<WsMessage>(extraBufferCapacity = Int.MAX_VALUE)
    private val connected = MutableStateFlow(false)

    private val binder = object : Binder(), WebSocketApi {
        override fun messages() = messages
        override fun send(request: WsRequest) = this@LaWsService.send(request)
        override fun connect() = this@LaWsService.connect()
        override fun listenConnectionState() = connected
    }

    /**
     * Binding alone also connects, so a client need not start the service first.
     */
    override fun onBind(intent: Intent): IBinder = binder.also { if (socket == null) connect() }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (socket == null) connect()
        // The system does not recreate the service after killing it unless start requests are
        // pending.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        socket?.close(1000, "normal close")
        socket = null
        super.onDestroy()
    }

    /**
     * The adapter for the request's runtime class writes the subclass fields; with no socket the
     * request is only logged.
     */
    private fun send(request: WsRequest) {
        @Suppress("UNCHECKED_CAST")
        val json = moshi.adapter(request.javaClass as Class<WsRequest>).toJson(request)
        Timber.d("ws send %s", json)
        socket?.send(json)
    }

    /** Drops the current socket, if any, and opens a new one. */
    private fun connect() {
        // The old socket's later onClosed or onFailure is ignored by closed() once socket points
        // at the new one.
        socket?.close(1000, "normal close")
        val url = localDataManager.getConfig()?.host?.ws ?: return Timber.w("no ws host in the config")
        val token = localDataManager.token()
        val request = Request.Builder().url(url).header("Authorization", "Bearer $token").build()
        socket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                val user = localDataManager.getCurrentUser()
                // The login request goes out before connected turns true; with no current user no
                // login is sent, but the state still turns true.
                if (user != null) send(WsLoginServerRequest(userId = user.id, token = token, deviceId = localDataManager.deviceId(), lob = 0))
                connected.value = true
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // A frame Moshi cannot read, or one that decodes to null, is dropped rather than
                // emitted.
                val message = runCatching { moshi.adapter(WsMessage::class.java).fromJson(text) }
                    .onFailure { Timber.w(it, "ws frame not read: %s", text) }.getOrNull() ?: return
                if (message is PingMsg) send(WsPongRequest()) else messages.tryEmit(message)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = closed(webSocket)

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Timber.w(t, "ws failure")
                closed(webSocket)
            }
        })
    }

    private fun closed(webSocket: WebSocket) {
        // Callbacks from a socket that connect() already replaced must not clear the new socket or
        // its connected state.
        if (socket !== webSocket) return
        socket = null
        connected.value = false
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, LaWsService::class.java)
    }
}
