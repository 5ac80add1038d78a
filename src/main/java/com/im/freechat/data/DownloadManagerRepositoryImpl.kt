/*
 * enqueue builds a destination file in the app's external downloads folder, hands a request to the
 * system DownloadManager and returns a DownloadInfo that carries the manager's id. trackDownloads
 * then polls the manager once a second for each given download's status and emits updated copies
 * of the list. cancel removes a download by that same id. The class keeps no state of its own;
 * every call asks the manager again.
 */
package com.im.freechat.data

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.im.freechat.domain.DownloadManagerRepository
import com.im.freechat.shared.entities.DownloadInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File

/** Downloads through the system DownloadManager into the app's downloads folder; their states are polled each second. */
class DownloadManagerRepositoryImpl(private val context: Context) : DownloadManagerRepository {
    /**
     * This is a getter, so getSystemService runs on each access instead of caching the manager.
     */
    private val manager: DownloadManager get() = context.getSystemService(DownloadManager::class.java)

    override fun enqueue(mediaId: Long, mediaType: Int, remoteUrl: String, fileName: String, totalBytes: Long, restart: Boolean): DownloadInfo {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        // When restart is set, any file already at the destination path is deleted before the new
        // request is enqueued.
        if (restart) file.delete()
        val id = manager.enqueue(DownloadManager.Request(Uri.parse(remoteUrl)).setDestinationUri(Uri.fromFile(file)).setTitle(fileName))
        // The status returned here is always STATUS_PENDING; the real status only appears once
        // trackDownloads polls the manager.
        return DownloadInfo(mediaId, id, mediaType, remoteUrl, file.absolutePath, fileName, DownloadManager.STATUS_PENDING, totalBytes)
    }

    override fun cancel(downloadManagerId: Long) {
        // DownloadManager.remove stops the download if it is running, deletes any partial or
        // complete file and forgets the id. After that, status() for this id reports
        // STATUS_FAILED.
        manager.remove(downloadManagerId)
    }

    /**
     * The flow never completes on its own, so the collector must cancel it. The list is fixed when
     * the method is called, and each tick re-queries every entry; an empty list keeps emitting
     * empty lists.
     */
    override fun trackDownloads(downloads: List<DownloadInfo>): Flow<List<DownloadInfo>> = flow {
        while (true) {
            emit(downloads.map { it.copy(status = status(it.downloadManagerID)) })
            delay(1000)
        }
    }

    /** A download the manager no longer knows counts as failed. */
    private fun status(id: Long): Int = manager.query(DownloadManager.Query().setFilterById(id)).use { cursor ->
        if (cursor.moveToFirst()) cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) else DownloadManager.STATUS_FAILED
    }

    /**
     * These are the three statuses that can still change; successful and failed downloads are not
     * included.
     */
    override fun trackedStatuses(): List<Int> =
        listOf(DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING, DownloadManager.STATUS_PAUSED)
}
