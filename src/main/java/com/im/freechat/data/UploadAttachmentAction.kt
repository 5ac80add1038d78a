/*
 * Uploads one attachment's local file to a pre-signed URL, then records the resulting remote URL
 * and file size in the database and in the caller's shared attachment list.
 */
package com.im.freechat.data

import android.webkit.MimeTypeMap

import com.im.freechat.data.sources.database.entities.attachment.AttachmentEntity

import java.io.File

import kotlin.jvm.internal.Ref

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

suspend fun UploadAttachmentAction(
    repo: ChatRepositoryImpl,
    files: Ref.ObjectRef<List<AttachmentEntity>>,
    attachment: AttachmentEntity,
) {
    // localPath must be set, since a null value throws before any request is made.
    val file = File(attachment.localPath!!)
    val uploadUrl = ApiCalls.safeApiCall(repo.getFileApi()) {
        PreSignedUrlCall(this, file)
    }.data
    // An unknown extension yields null, so the body is sent without a content type.
    val contentType =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
    val reqBody =
        file.asRequestBody(contentType?.toMediaType())
    // The pre-signed query carries the upload signature, so it stays out of the log
    Timber.Forest.i("Uploading Attachment: ${uploadUrl.substringBefore("?")}")
    ApiCalls.safeApiCall(repo.getRemoteApi()) {
        UploadFileCall(this, uploadUrl, reqBody)
    }
    Timber.Forest.d("Attachment upload success!")
    // The remote URL is the upload URL with its query removed, so "a/b.jpg?sig=1" becomes
    // "a/b.jpg".
    val remoteUrl = uploadUrl.substringBefore("?")
    repo.getAttachmentDao().updateRemoteUrl(attachment.mediaId, remoteUrl, file.length())
    // Only the entry with a matching mediaId gets the new URL, and the list is replaced rather
    // than mutated.
    files.element = files.element.map {
        if (attachment.mediaId == it.mediaId) it.copy(remoteUrl = remoteUrl)
        else it
    }
}
