package com.im.freechat.data.openapigen.api

import com.im.freechat.data.openapigen.models.PreSignedUrl200Response
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * file_name is a required query parameter; Retrofit URL-encodes the value before sending.
 */
interface FileApi {
    /**
     * Get pre-signed url for a file
     *
     * @param fileName File name
     */
    @GET("preSignedUrl")
    suspend fun preSignedUrl(@Query("file_name") fileName: String): Response<PreSignedUrl200Response>
}
