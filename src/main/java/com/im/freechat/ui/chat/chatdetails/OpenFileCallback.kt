/*
 * Asks the view model to navigate to its file-opening destination, passing the downloaded file's
 * absolute path and a MIME type guessed from the file's extension.
 */
package com.im.freechat.ui.chat.chatdetails

import android.webkit.MimeTypeMap
import androidx.core.os.bundleOf
import com.im.freechat.shared.entities.DownloadInfo
import com.im.freechat.shared.entities.message.FileAttachment
import java.io.File

internal class OpenFileCallback(
    private val attachment: FileAttachment,
    private val model: ChatDetailsViewModel
) {
    // Falls back to the attachment's own path when the download gives none.
    fun openDownloadedFile(info: DownloadInfo?) {
        // Throws NullPointerException when neither the download info nor the attachment has a
        // local path.
        val data: String = info?.localPath ?: attachment.localPath!!
        val file = File(data)
        // Lowercasing turns "Report.PDF" into the lookup key "pdf". A missing or unknown extension
        // gives a null MIME type.
        model.navigate(
            ChatDetailsViewModel.Directions.OPEN_FILE, bundleOf(
            Args.pathKey to file.absolutePath,
            Args.mimeTypeKey to MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(file.extension.lowercase())
        ))
    }
}
