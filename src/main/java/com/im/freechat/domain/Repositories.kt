package com.im.freechat.domain

import android.net.Uri
import com.im.freechat.shared.entities.DnsResolutionState
import com.im.freechat.shared.entities.DownloadInfo
import com.im.freechat.shared.entities.auth.PhoneNumber
import com.im.freechat.shared.entities.message.Attachment
import com.im.freechat.shared.entities.message.Message
import kotlinx.coroutines.flow.Flow
import java.io.File

/** Files picked by the user: attachments made from content uris. */
interface AppSession {
    suspend fun createAttachment(messageId: Long, uri: Uri, mediaId: Long): Attachment?
    suspend fun compress(attachment: Attachment): Attachment = attachment
    fun protect(uri: Uri): Uri = uri
}

/** Local ids for messages and media before the server gives its own, and the clock. */
interface IdGenerator {
    fun generateId(negative: Boolean): Long
    fun next(): Long = generateId(true)
    fun nextId(): Long = generateId(true)
    fun generate(): Long = generateId(true)
    fun serverTime(): Long = System.currentTimeMillis()
}

/** Receives messages that other users sent, to notify about them. */
interface SessionStore {
    suspend fun saveAll(messages: List<Message>)
    suspend fun applyOtherMessages(messages: List<Message>) = saveAll(messages)
    suspend fun onMessagesRead(messages: List<Message>)
}

interface DnsRepository {
    suspend fun resolve()
    fun observeResolutionState(): Flow<DnsResolutionState>
}

interface DomainSettings {
    fun normalize(phone: PhoneNumber): PhoneNumber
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
    fun getStorageUsage(): StorageUsageStatistics
    fun reset()
}

interface NetworkUsageRepository {
    fun getNetworkUsage(type: NetworkType): NetworkUsageStatistics
}
