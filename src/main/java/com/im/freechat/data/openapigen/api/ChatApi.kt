/*
 * These are Retrofit declarations for the chat list endpoints, with paths relative to the client's
 * base URL. Each suspend call returns the raw Response, so HTTP error statuses reach the caller
 * instead of being thrown.
 */
package com.im.freechat.data.openapigen.api

import com.im.freechat.data.openapigen.models.DeleteChatsRequest
import com.im.freechat.data.openapigen.models.EditMessageText200Response
import com.im.freechat.data.openapigen.models.GetChat200Response
import com.im.freechat.data.openapigen.models.GetChats200Response
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatApi {
    @GET("getChats")
    suspend fun getChats(@Query("page") page: kotlin.Int? = null, @Query("limit") limit: kotlin.Int? = null): Response<GetChats200Response>

    @GET("getChat")
    suspend fun getChat(@Query("chat_id") chatId: kotlin.Int): Response<GetChat200Response>

    /**
     * chat_id goes in the query string even though this is a POST.
     */
    @POST("deleteChat")
    suspend fun deleteChat(@Query("chat_id") chatId: kotlin.Int): Response<EditMessageText200Response>

    @POST("clearChatsHistory")
    suspend fun clearChatsHistory(@Body deleteChatsRequest: DeleteChatsRequest? = null): Response<EditMessageText200Response>

    /** Pins the chat to the top of the user's list. */
    @POST("pinChat")
    suspend fun pinChat(@Query("chat_id") chatId: kotlin.Int): Response<EditMessageText200Response>

    /**
     * Mirrors pinChat, with the chat again named by the chat_id query.
     */
    @POST("unpinChat")
    suspend fun unpinChat(@Query("chat_id") chatId: kotlin.Int): Response<EditMessageText200Response>
}
