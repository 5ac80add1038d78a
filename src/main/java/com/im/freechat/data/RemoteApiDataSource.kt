package com.im.freechat.data

import com.im.freechat.data.sources.api.RemoteApi
import okhttp3.RequestBody

/** Puts file content to the storage address (a pre-signed URL) that the chat server hands out. */
class RemoteApiDataSource(private val remoteApi: RemoteApi) {
    suspend fun upload(url: String, body: RequestBody) = ApiCalls.body(remoteApi.uploadFile(url, body))
}
