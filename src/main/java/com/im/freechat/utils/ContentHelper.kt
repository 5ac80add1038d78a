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

/** Turns files the user picked (content or file uris) into attachments copied to the module's cache. */
class ContentHelper(
    private val contentResolver: ContentResolver,
    private val context: Context,
) : AppSession {

    override suspend fun createAttachment(messageId: Long, uri: String, mediaId: Long): Attachment? {
        val source = Uri.parse(uri)
        val mime = contentResolver.getType(source) ?: "application/octet-stream"
        val name = contentResolver.query(source, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: source.lastPathSegment ?: "file"
        val copy = File(File(context.cacheDir, "attachments").apply { mkdirs() }, "$mediaId-$name")
        contentResolver.openInputStream(source)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return null
        return when {
            mime.startsWith("image/") -> ImageAttachment(mediaId, messageId, copy.path, null, null, null, null, name, copy.length(), mime)
            mime.startsWith("video/") -> VideoAttachment(mediaId, messageId, copy.path, null, null, null, null, null, name, copy.length(), mime)
            else -> FileAttachment(mediaId, messageId, copy.path, null, name, copy.length(), mime)
        }
    }
}
