/*
 * Fetches one chat by id: the id is captured at construction and sent when the object is invoked
 * with a ChatApi.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.models.GetChat200Response
import retrofit2.Response

internal class GetChatCall(
    private val chatId: Int,
) : suspend (ChatApi) -> Response<GetChat200Response> {
    override suspend fun invoke(api: ChatApi): Response<GetChat200Response> {
        return api.getChat(chatId)
    }
}
