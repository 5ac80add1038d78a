/*
 * Packages a message deletion as a suspend function over MessageApi, so the caller supplies the
 * API later; the chat id and the list of message ids travel together in one request body.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.models.DeleteMessagesRequest
import com.im.freechat.data.openapigen.models.EditMessageText200Response
import retrofit2.Response

internal class DeleteMessagesCall(
    private val chatId: Int,
    private val messageIds: List<Long>,
) : suspend (MessageApi) -> Response<EditMessageText200Response> {
    override suspend fun invoke(api: MessageApi): Response<EditMessageText200Response> {
        return api.deleteMessages(DeleteMessagesRequest(chatId, messageIds))
    }
}
