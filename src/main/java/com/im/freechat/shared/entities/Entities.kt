/*
 * Declares the shared value types: the Result alias, socket events, typing, login and DNS states,
 * and download and file records. The socket events override only the SocketEvent properties they
 * carry, and the rest read as zero.
 */
package com.im.freechat.shared.entities

import android.net.Uri

/** The module's result type: the standard one (success/failure, onSuccess/onFailure). */
typealias Result<T> = kotlin.Result<T>

/** Events that the chat socket emits. */
interface SocketEvent {
    // For example, LastSyncTimeUpdated(5L).userId and ErrorEvent("x").chatId both read 0, because
    // these events do not override those properties.
    val userId: Int get() = 0
    val chatId: Int get() = 0
    val time: Long get() = 0L
}
data class SyncAppStateEvent(override val userId: Int) : SocketEvent
data class SyncLastMessagesEvent(override val userId: Int, override val chatId: Int) : SocketEvent
data class LastSyncTimeUpdated(override val time: Long) : SocketEvent
data class ErrorEvent(val message: String?) : SocketEvent
object LogoutEvent : SocketEvent

data class TypingEvent(val chatId: Int, val userId: Int, val isTyping: Boolean)

enum class LoginState { LOGGED_OUT, LOGGED_IN }

/**
 * Sealed, so a when over Resolving, Resolved and ResolutionFailed is exhaustive without an else
 * branch.
 */
sealed interface DnsResolutionState
object Resolving : DnsResolutionState
object Resolved : DnsResolutionState
data class ResolutionFailed(val error: Throwable?) : DnsResolutionState

/** A file download tracked through the system DownloadManager. */
data class DownloadInfo(
    val mediaId: Long,
    val downloadManagerID: Long,
    val mediaType: Int,
    val remoteUrl: String,
    val localPath: String,
    val fileName: String,
    val status: Int,
    val totalBytes: Long = 0L,
    val downloadedBytes: Long = 0L,
)

data class FileInfo(val uri: Uri, val mimeType: String, val size: Long)
