/*
 * Collects the hub's stream from construction on and checks each message against its sender, its
 * status, the game state, the chat's mute and the stored switches before posting it under its chat
 * id. saveAll and onMessagesRead cancel by the same ids. Because the id is the chat id, a newer
 * message replaces that chat's earlier notification.
 */
package com.im.freechat.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.im.freechat.data.sources.database.entities.message.MessageEntity
import com.im.freechat.domain.MessageStreamHub
import com.im.freechat.domain.SessionStore
import com.im.freechat.sdk.SDKManager
import com.im.freechat.shared.entities.message.Message
import com.im.freechat.shared.entities.message.MessageWithChat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The new-message notifications: one per chat that is not muted, for each message another user sends
 * (the hub's stream of new messages), opening the chat through the host's PendingIntent factory. Messages that
 * become read take their chat's notification away. The user's switches (notifications, sounds) are
 * kept in [PREFS].
 */
class FileStorage(
    private val context: Context,
    private val messageStreamHub: MessageStreamHub,
) : SessionStore {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val manager = NotificationManagerCompat.from(context)
    /**
     * Read again on each access, so a switch changed elsewhere applies to the next message.
     */
    private val settings get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    init {
        scope.launch { messageStreamHub.messagesFlow.collect { notify(it) } }
    }

    private fun notify(new: MessageWithChat) {
        val message = new.message
        // Own messages and ones not yet fully sent are skipped.
        if (message.sender.isCurrentUser || message.status != Message.MessageStatus.SEND_COMPLETED) return
        // Nothing shows while SDKManager reports a game active; a switch never written counts as
        // on.
        if (SDKManager.isGameActive || new.chat.isMuted || !settings.getBoolean(KEY_NOTIFICATIONS, true)) return
        // Without the host's factory there is no tap target, so nothing is posted.
        val factory = SDKManager.pendingIntentFactory ?: return
        val channel = if (settings.getBoolean(KEY_SOUNDS, true)) CHANNEL else CHANNEL_SILENT
        // Channels exist from Android O; each sound setting has its own channel id because a
        // channel's importance is fixed once created, high for sound and low for silence.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = if (channel == CHANNEL) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_LOW
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(NotificationChannel(channel, "Chat messages", importance))
        }
        val title = new.chat.name ?: message.sender.displayName
        val notification = NotificationCompat.Builder(context, channel)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_action_chat)
            .setContentTitle(title)
            .setContentText(message.content ?: "")
            .setAutoCancel(true)
            .setContentIntent(factory(context, message.chatId))
            .build()
        // A failure to post, such as a missing notification permission, is dropped so the
        // collector keeps running.
        runCatching { manager.notify(message.chatId, notification) }
    }

    /** Messages that were read: their chats' notifications go. */
    override suspend fun saveAll(messages: List<MessageEntity>) {
        // Messages in chats 7, 7 and 9 give cancel(7) and cancel(9), the ids notify posts under.
        messages.map { it.chatId }.distinct().forEach { manager.cancel(it) }
    }

    override suspend fun onMessagesRead(messages: List<MessageEntity>) = saveAll(messages)

    companion object {
        const val PREFS = "chat_settings"
        const val KEY_NOTIFICATIONS = "notifications"
        const val KEY_SOUNDS = "sounds"
        const val CHANNEL = "chat_messages"
        const val CHANNEL_SILENT = "chat_messages_silent"
    }
}
