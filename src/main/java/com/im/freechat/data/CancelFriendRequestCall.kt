/*
 * Wraps a cancel-friend-request call as a suspend function object: it holds the target user id and
 * sends it once invoked with a FriendApi, returning the raw Retrofit response.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.models.CancelFriendRequestRequest
import com.im.freechat.data.openapigen.models.EditMessageText200Response
import retrofit2.Response

internal class CancelFriendRequestCall(
    private val userId: Int,
) : suspend (FriendApi) -> Response<EditMessageText200Response> {
    override suspend fun invoke(api: FriendApi): Response<EditMessageText200Response> {
        return api.cancelFriendRequest(CancelFriendRequestRequest(userId))
    }
}
