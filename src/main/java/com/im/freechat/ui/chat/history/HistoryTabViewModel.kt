/*
 * Downloads a tapped file attachment and publishes a bundle holding its protected file uri and
 * mime type for the fragment to open. The value stays set until fileOpened clears it, and a failed
 * download publishes nothing.
 */
package com.im.freechat.ui.chat.history

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.im.freechat.domain.AppSession
import com.im.freechat.domain.CacheFileType
import com.im.freechat.shared.entities.message.FileAttachment
import com.im.freechat.utils.AttachmentDownloadManager
import java.io.File

/** A history tab's file rows: a tap downloads the file (once) and opens it. */
class HistoryTabViewModel(
    private val appSession: AppSession,
    private val downloadManager: AttachmentDownloadManager,
) : ViewModel() {
    private val fileToOpen = MutableLiveData<Bundle?>()

    /** The file to open, with [ChatHistoryArgs.KEY_FILE_PATH] and [ChatHistoryArgs.KEY_MIME_TYPE]; null once handled. */
    fun observeFileToOpen(): LiveData<Bundle?> = fileToOpen

    fun fileOpened() {
        fileToOpen.value = null
    }

    fun open(attachment: FileAttachment) {
        downloadManager.downloadAttachment(attachment, CacheFileType.OTHER.ordinal, { info ->
            val file = File(info?.localPath ?: attachment.localPath!!)
            // postValue works from whatever thread the download callback runs on.
            fileToOpen.postValue(bundleOf(
                ChatHistoryArgs.KEY_FILE_PATH to appSession.protect(Uri.fromFile(file)).toString(),
                ChatHistoryArgs.KEY_MIME_TYPE to attachment.mimeType,
            ))
        }, {})
    }
}
