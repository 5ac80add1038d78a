package com.im.freechat.domain

import android.net.Uri
import com.im.freechat.data.sources.database.entities.message.MessageEntity
import com.im.freechat.shared.entities.DnsResolutionState
import com.im.freechat.shared.entities.DownloadInfo
import com.im.freechat.shared.entities.auth.PhoneNumber
import com.im.freechat.shared.entities.message.Attachment
import com.im.freechat.shared.entities.message.Message
import kotlinx.coroutines.flow.Flow
import java.io.File

/** Files picked by the user: attachments made from content uris. */
interface AppSession {
    suspend fun createAttachment(messageId: Long, uri: String, mediaId: Long): Attachment?
    suspend fun compress(attachment: Attachment): Attachment = attachment
    fun protect(uri: Uri): Uri = uri
    /** The same for a uri in its string form. */
    fun protect(uri: String): String = uri
}

/**
 * Ids from the clock: negative ones for what exists only here (a request row, a local marker),
 * positive ones as send times and client message ids.
 */
interface IdGenerator {
    fun generateId(negative: Boolean): Long
    fun next(): Long = generateId(false)
    fun nextId(): Long = generateId(false)
    fun generate(): Long = generateId(false)
    fun serverTime(): Long = System.currentTimeMillis()
}

/** Receives the stored messages of other users that have just been read (their notifications go). */
interface SessionStore {
    suspend fun saveAll(messages: List<MessageEntity>)
    suspend fun applyOtherMessages(messages: List<MessageEntity>) = saveAll(messages)
    suspend fun onMessagesRead(messages: List<MessageEntity>)
}

interface DnsRepository {
    suspend fun resolve()
    fun observeResolutionState(): Flow<DnsResolutionState>
}

/** Where the chat server is (its REST base; the socket is at /socket on the same host), and phone numbers in its form. */
interface DomainSettings {
    fun normalize(phone: PhoneNumber): PhoneNumber
    val serverUrl: String
    val socketUrl: String get() = serverUrl.replaceFirst("http", "ws").trimEnd('/') + "/socket"
}

interface DownloadManagerRepository {
    fun enqueue(mediaId: Long, mediaType: Int, remoteUrl: String, fileName: String, totalBytes: Long, restart: Boolean): DownloadInfo
    fun cancel(downloadManagerId: Long)
    fun trackDownloads(downloads: List<DownloadInfo>): Flow<List<DownloadInfo>>
    fun trackedStatuses(): List<Int>
}

interface FileRepository {
    suspend fun createFile(name: String, content: String): File
    suspend fun uploadFile(token: String, uri: Uri, mimeType: String, size: Long): String?
}

interface DataUsageRepository {
    fun getStorageUsage(): List<StorageUsageStatistics>
    /** Deletes the files of the kinds marked toRemove. */
    fun reset(usage: List<StorageUsageStatistics>)
}

interface NetworkUsageRepository {
    fun getNetworkUsage(type: NetworkType): NetworkUsageStatistics
}
