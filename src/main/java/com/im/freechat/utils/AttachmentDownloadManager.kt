/*
 * Tracks attachment downloads and decides, for each attachment, whether to report a ready file,
 * report that it is still downloading, or start a download. On construction a coroutine subscribes
 * to the download list, publishes it as a LiveData map keyed by media id, and cancels completed
 * entries whose local file is gone. downloadAttachment reads that map, so before the first list
 * arrives every attachment without a local file starts a download. All work is launched in
 * GlobalScope.
 */
package com.im.freechat.utils

import android.app.DownloadManager
import androidx.lifecycle.MutableLiveData
import com.im.freechat.domain.usecase.downloads.CancelDownloadsUseCase
import com.im.freechat.domain.usecase.downloads.ListDownloadsUseCase
import com.im.freechat.domain.usecase.downloads.RestartDownloadUseCase
import com.im.freechat.domain.usecase.downloads.StartDownloadUseCase
import com.im.freechat.shared.entities.DownloadInfo
import com.im.freechat.shared.entities.message.Attachment
import com.im.freechat.shared.entities.message.FileAttachment
import com.im.freechat.shared.entities.message.VideoAttachment
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AttachmentDownloadManager(
    private val listenDownloadsInteractor: ListDownloadsUseCase,
    private val removeDownloadInteractor: CancelDownloadsUseCase,
    private val downloadMediaFileInteractor: StartDownloadUseCase,
    private val startDownloadInteractor: RestartDownloadUseCase,
) {
    /**
     * Keyed by mediaId; if the list holds duplicate ids, associateBy keeps the last entry.
     */
    private val downloadInfos = MutableLiveData<Map<Long, DownloadInfo>>()

    val downloads
        get() = downloadInfos

    init {
        GlobalScope.launch {
            listenDownloadsInteractor.execute(Unit) { result ->
                result.onSuccess { downloads ->
                    downloadInfos.value = downloads.associateBy { it.mediaId }

                    // Completed downloads whose file no longer exists are removed
                    val invalidDownloads = downloads.filter {
                        it.status == DownloadManager.STATUS_SUCCESSFUL &&
                                !File(it.localPath).exists()
                    }

                    val ids = invalidDownloads.map { it.mediaId }

                    if (ids.isNotEmpty()) {
                        // The cancel request runs in its own coroutine, so the map just published
                        // still holds these entries until a later emission replaces it.
                        removeDownloads(ids)
                    }
                }
            }
        }
    }

    fun downloadAttachment(
        attachment: Attachment,
        mediaType: Int,
        onDownloaded: (downloadInfo: DownloadInfo?) -> Unit,
        onIsDownloading: () -> Unit
    ) {
        val localPath = attachment.localPath

        // An existing local file takes priority over any tracked status, and onDownloaded then
        // receives null, so callers must accept a null info.
        if (localPath != null && File(localPath).exists()) {
            onDownloaded(null)
        } else {
            val info = downloadInfos.value?.get(attachment.mediaId)

            // A missing entry or a failed one both start a new download; for example STATUS_FAILED
            // restarts, while any status other than failed or successful calls onIsDownloading.
            // Neither callback fires when a download is started, and attachments that are neither
            // file nor video get no callback.
            if (info == null || info.status == DownloadManager.STATUS_FAILED) {
                if (attachment is FileAttachment) {
                    startFileDownload(attachment, mediaType)
                }
                if (attachment is VideoAttachment) {
                    startVideoDownload(attachment, mediaType)
                }
            } else {
                if (info.status == DownloadManager.STATUS_SUCCESSFUL) {
                    onDownloaded(info)
                } else {
                    onIsDownloading()
                }
            }
        }
    }

    fun removeDownloads(mediaIds: List<Long>) = GlobalScope.launch {
        removeDownloadInteractor.execute(
            CancelDownloadsUseCase.CancelRequest(mediaIds)
        )
    }

    fun startDownload(mediaId: Long?, mediaType: Int?, url: String) = GlobalScope.launch {
        // A null id or type ends the coroutine without sending any request.
        if (mediaId == null || mediaType == null) return@launch

        downloadMediaFileInteractor.execute(
            StartDownloadUseCase.DownloadRequest(
                mediaId,
                mediaType,
                url
            )
        )
    }

    fun startAttachmentDownload(attachment: Attachment, mediaType: Int) {
        attachment.remoteUrl?.let { url ->
            startDownload(attachment.mediaId, mediaType, url)
        }
    }

    private fun startFileDownload(attachment: FileAttachment, mediaType: Int) = GlobalScope.launch {
        val id = attachment.mediaId
        // A missing url or file name drops the download without a callback.
        val url = attachment.remoteUrl ?: return@launch
        val fileName = attachment.fileName ?: return@launch
        val size = attachment.fileSize
        startDownloadInteractor.execute(
            RestartDownloadUseCase.RestartDownloadRequest(
                id,
                mediaType,
                url,
                fileName,
                size
            )
        )
    }

    private fun startVideoDownload(attachment: VideoAttachment, mediaType: Int) = GlobalScope.launch {
        val id = attachment.mediaId
        val url = attachment.remoteUrl ?: return@launch
        // Videos get a name built from the media id, so id 42 becomes "42.mp4".
        val fileName = "${attachment.mediaId}.mp4"
        val size = attachment.fileSize
        startDownloadInteractor.execute(
            RestartDownloadUseCase.RestartDownloadRequest(id, mediaType, url, fileName, size)
        )
    }
}
