/*
 * Issues a GET without a body to the ping path and returns the Retrofit Response wrapping a
 * Ping200Response.
 */
package com.im.freechat.data.openapigen.api

import com.im.freechat.data.openapigen.models.Ping200Response
import retrofit2.Response
import retrofit2.http.GET

interface PingApi {
    /**
     * Ping test
     */
    @GET("ping")
    suspend fun ping(): Response<Ping200Response>
}
