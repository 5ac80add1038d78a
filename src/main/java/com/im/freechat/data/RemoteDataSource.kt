package com.im.freechat.data

import android.content.Context
import android.net.Uri
import com.im.freechat.data.sources.api.ApiService
import com.im.freechat.domain.AppSession
import com.im.freechat.domain.FileRepository
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Files the module writes (in its cache folder) and uploads to the chat server. */
class RemoteDataSource(
    private val context: Context,
    private val apiService: ApiService,
    private val appSession: AppSession,
) : FileRepository {

    override suspend fun createFile(name: String, content: String): File =
        File(context.cacheDir, name).apply { writeText(content) }

    /** Uploads the content behind [uri]; the server's URL of the file, or null when it could not be read. */
    override suspend fun uploadFile(token: String, uri: Uri, mimeType: String, size: Long): String? {
        val bytes = context.contentResolver.openInputStream(appSession.protect(uri))?.use { it.readBytes() } ?: return null
        val part = MultipartBody.Part.createFormData("file", uri.lastPathSegment ?: "file", bytes.toRequestBody(mimeType.toMediaTypeOrNull()))
        return ApiCalls.body(apiService.uploadFile("Bearer $token", part)).data
    }
}
