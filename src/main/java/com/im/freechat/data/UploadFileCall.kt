/*
 * Sends the given body to the given URL through the remote API, returning a status-only response.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.api.RemoteApi

import okhttp3.RequestBody

import retrofit2.Response

suspend fun UploadFileCall(
    api: RemoteApi,
    url: String,
    reqBody: RequestBody,
): Response<Unit> {
    return api.uploadFile(url, reqBody)
}
