/*
 * These are Retrofit declarations for the friend list and friend requests. The two reads take no
 * parameters. The writes send a Moshi JSON body: accept and reject name the request by request_id,
 * while cancel names the other user by user_id.
 */
package com.im.freechat.data.openapigen.api

import com.im.freechat.data.openapigen.models.AcceptFriendRequestRequest
import com.im.freechat.data.openapigen.models.CancelFriendRequestRequest
import com.im.freechat.data.openapigen.models.EditMessageText200Response
import com.im.freechat.data.openapigen.models.GetFriends200Response
import com.im.freechat.data.openapigen.models.GetSentFriendRequests200Response
import com.im.freechat.data.openapigen.models.SendFriendRequestRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FriendApi {
    @GET("getFriends")
    suspend fun getFriends(): Response<GetFriends200Response>

    @GET("getFriendRequests")
    suspend fun getFriendRequests(): Response<GetSentFriendRequests200Response>

    @POST("sendFriendRequest")
    suspend fun sendFriendRequest(@Body sendFriendRequestRequest: SendFriendRequestRequest? = null): Response<EditMessageText200Response>

    /**
     * The body carries only the request_id of the request being accepted.
     */
    @POST("acceptFriendRequest")
    suspend fun acceptFriendRequest(@Body acceptFriendRequestRequest: AcceptFriendRequestRequest? = null): Response<EditMessageText200Response>

    /**
     * Rejecting reuses the accept body type, so a request is rejected by the same request_id.
     */
    @POST("rejectFriendRequest")
    suspend fun rejectFriendRequest(@Body acceptFriendRequestRequest: AcceptFriendRequestRequest? = null): Response<EditMessageText200Response>

    /**
     * Cancelling is keyed by the other user's id rather than by a request id.
     */
    @POST("cancelFriendRequest")
    suspend fun cancelFriendRequest(@Body cancelFriendRequestRequest: CancelFriendRequestRequest? = null): Response<EditMessageText200Response>
}
