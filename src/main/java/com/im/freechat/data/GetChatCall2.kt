/*
 * Fetches one chat by id and returns the raw Retrofit response for the caller to check.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.models.GetChat200Response

import retrofit2.Response

suspend fun GetChatCall2(
    api: ChatApi,
    chatId: Int,
): Response<GetChat200Response> {
    return api.getChat(chatId)
}
