/*
 * Sends a friend request to a user along with a message text, wrapped as a suspend function object
 * that makes the call once given a FriendApi and returns the Retrofit response.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.models.EditMessageText200Response
import com.im.freechat.data.openapigen.models.SendFriendRequestRequest
import retrofit2.Response

internal class SendFriendRequestCall(
    private val userId: Int,
    private val message: String,
) : suspend (FriendApi) -> Response<EditMessageText200Response> {
    override suspend fun invoke(api: FriendApi): Response<EditMessageText200Response> {
        return api.sendFriendRequest(SendFriendRequestRequest(userId, message))
    }
}
