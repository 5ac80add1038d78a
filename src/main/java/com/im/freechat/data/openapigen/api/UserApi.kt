/*
 * These are Retrofit calls to fetch one user by id and to show or hide the signed-in user's
 * last-seen time.
 */
package com.im.freechat.data.openapigen.api

import com.im.freechat.data.openapigen.models.EditMessageText200Response
import com.im.freechat.data.openapigen.models.GetUser200Response
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {
    @GET("getUser")
    suspend fun getUser(@Query("user_id") userId: kotlin.Int): Response<GetUser200Response>

    /**
     * Neither last-seen toggle takes a parameter; each acts on the caller.
     */
    @POST("showLastSeen")
    suspend fun showLastSeen(): Response<EditMessageText200Response>

    @POST("hideLastSeen")
    suspend fun hideLastSeen(): Response<EditMessageText200Response>
}
