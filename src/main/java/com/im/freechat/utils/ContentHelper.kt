/*
 * Copies the bytes behind a content or file uri into cacheDir/attachments and wraps the copy as an
 * image, video or plain-file attachment by its MIME type; compress then swaps a video's copy for
 * an mp4 transcoded into cacheDir/compressed when that succeeds.
 */
package com.im.freechat.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.im.freechat.domain.AppSession
import com.im.freechat.shared.entities.message.Attachment
import com.im.freechat.shared.entities.message.FileAttachment
import com.im.freechat.shared.entities.message.ImageAttachment
import com.im.freechat.shared.entities.message.VideoAttachment
import java.io.File
import java.net.URLConnection
import android.graphics.BitmapFactory
import com.zennovio.videocompression.videocompression.QualityPreset
import com.zennovio.videocompression.videocompression.VideoCompressor

/** Turns files the user picked (content or file uris) into attachments copied to the module's cache. */
class ContentHelper(
    private val contentResolver: ContentResolver,
    private val context: Context,
) : AppSession {

    override suspend fun createAttachment(messageId: Long, uri: String, mediaId: Long): Attachment? {
        val source = Uri.parse(uri)
        // The resolver's type comes first, then a guess from the last path segment ("clip.mp4"
        // gives video/mp4), then application/octet-stream, which ends as a FileAttachment.
        val mime = contentResolver.getType(source) ?: URLConnection.guessContentTypeFromName(source.lastPathSegment) ?: "application/octet-stream"
        // No cursor or no row falls back to the last path segment, then to "file".
        val name = contentResolver.query(source, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: source.lastPathSegment ?: "file"
        // File(name).name keeps only the last path element, and the mediaId prefix keeps
        // same-named files apart, as in 42-photo.jpg.
        val copy = File(File(context.cacheDir, "attachments").apply { mkdirs() }, "$mediaId-${File(name).name}")
        // A uri that cannot be opened yields null and no attachment; every branch below reads the
        // copy, not the source.
        contentResolver.openInputStream(source)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return null
        return when {
            mime.startsWith("image/") -> {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(copy.path, bounds)
                // Bounds-only decoding reads just the header; a file that does not decode reports
                // -1, stored as 0.
                ImageAttachment(mediaId, messageId, copy.path, null, null, bounds.outWidth.coerceAtLeast(0), bounds.outHeight.coerceAtLeast(0), name, copy.length(), mime)
            }
            mime.startsWith("video/") -> VideoAttachment(mediaId, messageId, copy.path, null, null, null, null, null, name, copy.length(), mime)
            else -> FileAttachment(mediaId, messageId, copy.path, null, name, copy.length(), mime)
        }
    }

    /** A video goes out compressed (VideoCompressor, medium quality); one that cannot be transcoded goes as it is. */
    override suspend fun compress(attachment: Attachment): Attachment {
        if (attachment !is VideoAttachment || attachment.localPath == null) return attachment
        val out = File(File(context.cacheDir, "compressed").apply { mkdirs() }, "${attachment.mediaId}.mp4")
        val compressed = runCatching { VideoCompressor.getInstance().compress(attachment.localPath, out.path, QualityPreset.MEDIUM) }.getOrNull()
        // A failed or empty result keeps the original; otherwise only path and size change.
        return if (compressed != null && compressed.length() > 0) attachment.copy(localPath = compressed.path, fileSize = compressed.length()) else attachment
    }
}
