/*
 * Turns Notifiable messages into high-priority notifications that open the player for the sender.
 * notify2 ensures a shared IO coroutine scope, then dispatch fetches the sender's user info in it,
 * loads the icon, builds the notification and hands it back to be posted under the message id. The
 * notify_high channel is registered in init, before any post on Android O and later. cancel drops
 * the scope and its running lookups.
 */
package com.elverel.aknkaksd.presentation.ui.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.usecase.other_user.UserInfoUseCase
import com.elverel.aknkaksd.presentation.ui.main.index.DistrictType
import com.elverel.aknkaksd.presentation.ui.notification.Notifiable.NotifiableType
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import com.elverel.aknkaksd.util.img.loadBitmap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mapper.toPlayerItem
import timber.log.Timber

@Singleton
class NotificationHelper @Inject constructor(
    private val context: Context,
    private val sourceFactory: SourceFactory,
    private val getUserInfoUseCase: UserInfoUseCase,
) {
    /**
     * Shared scope for the user lookups; null until the first notify2 and again after cancel.
     */
    private var job: CoroutineScope? = null

    init {
        createChannels()
    }

    fun cancel() {
        // A cancelled scope cannot launch new work, so it is nulled and notify2 then creates a
        // fresh one.
        job?.cancel()
        job = null
    }

    private fun createChannels() {
        // Channels exist only from Android O; below that the builder's priority alone sets how the
        // notification appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "notify_high",
                "在线串流",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "在线串流"
            channel.enableVibration(true)
            channel.enableLights(true)

            // This channel is built but never registered with the system
            NotificationChannel(
                "notify",
                "在线串流",
                NotificationManager.IMPORTANCE_DEFAULT
            ).description = "在线串流"

            context.getSystemService(NotificationManager::class.java)
                .createNotificationChannel(channel)
        }
    }

    private fun buildNotification(
        largeIcon: Bitmap?,
        title: String,
        content: String,
        contentIntent: PendingIntent?,
        timeoutAfter: Int
    ): Notification {
        // This channel id must match the one created in createChannels, or posting on Android O
        // and later fails to show anything.
        return NotificationCompat.Builder(context, "notify_high")
            .setSmallIcon(R.mipmap.notification_icon)
            .setLargeIcon(largeIcon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentTitle(title)
            .setContentText(content)
            .setFullScreenIntent(createFullScreenIntent(), true)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
            .setTimeoutAfter(timeoutAfter.toLong())
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .build()
    }

    private fun buildPendingIntent(info: UserInfo): PendingIntent {
        val intent = PlayerActivity.createIntent(
            context,
            info.toPlayerItem(),
            DistrictType.Hot
        )
        val intents = arrayOf(intent)
        // Using the user id as request code keeps one PendingIntent per user, so
        // FLAG_UPDATE_CURRENT refreshes only that user's extras.
        val pendingResults =
            PendingIntent.getActivities(
                context,
                info.id.toInt(),
                intents,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        return pendingResults
    }

    private fun createFullScreenIntent(): PendingIntent? {
        // Wraps an empty Intent under a fixed request code, so every notification shares this one
        // PendingIntent.
        return PendingIntent.getActivity(
            context,
            -500,
            Intent(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun loadIcon(uri: Uri?, callback: (Bitmap?) -> Unit) {
        if (uri == null) {
            callback(null)
        }
        context.loadBitmap(uri) { icon ->
            callback(icon)
        }
    }

    private fun dispatch(
        notifiable: Notifiable,
        type: NotifiableType,
        callback: (Notification) -> Unit
    ) {
        val uri = sourceFactory.resolveUri(notifiable.iconPath())?.let(Uri::parse)
        when (type) {
            // Launches only while job is set; notify2 assigns it just before calling here.
            NotifiableType.WsNotify -> job?.launch {
                // Resolves the message id to the sender's UserInfo for the tap intent; the
                // notification is built only in the success branch.
                getUserInfoUseCase(notifiable.id().toString()).onSuccess {
                    loadIcon(uri) { icon ->
                        Timber.Forest.d("---- WsNotify: iconUri=$uri , icon: $icon")
                        // duration() is in seconds and setTimeoutAfter takes milliseconds, so 8
                        // becomes 8000.
                        callback(
                            buildNotification(
                                icon,
                                notifiable.title(),
                                notifiable.content(),
                                buildPendingIntent(it),
                                notifiable.duration() * 1000
                            )
                        )
                    }
                }
            }

            else -> Unit
        }
    }

    fun notify2(message: Notifiable, notifiableType: NotifiableType) {
        // Reuses the existing scope or creates one on Dispatchers.IO, so the lookup starts off the
        // main thread.
        job = job ?: CoroutineScope(Dispatchers.IO)
        dispatch(
            message,
            notifiableType
        ) {
            // Posting under message.id() means a later message with the same id replaces the
            // earlier notification.
            context.getSystemService(NotificationManager::class.java)
                .notify(message.id(), it)
        }
    }
}
