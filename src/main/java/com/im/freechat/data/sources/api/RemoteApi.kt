package com.im.freechat.data.sources.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

/** Calls to full URLs handed out by the backend, such as a file's pre-signed upload URL. */
interface RemoteApi {
    @PUT
    suspend fun uploadFile(@Url url: String, @Body body: RequestBody): Response<Unit>
}
