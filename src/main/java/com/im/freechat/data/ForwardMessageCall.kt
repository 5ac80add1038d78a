/*
 * Forwards an existing message into another chat, as a suspend function object that runs once it
 * is given a MessageApi.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.models.ForwardMessage200Response
import com.im.freechat.data.openapigen.models.ForwardMessageRequest
import com.im.freechat.shared.entities.message.Message
import retrofit2.Response

internal class ForwardMessageCall(
    private val toChatId: Int,
    private val message: Message,
) : suspend (MessageApi) -> Response<ForwardMessage200Response> {
    override suspend fun invoke(api: MessageApi): Response<ForwardMessage200Response> {
        // The request takes the destination chat first, then the source chat and message id read
        // from the message; swapping the first two would forward into the wrong chat.
        return api.forwardMessage(
            ForwardMessageRequest(
                toChatId,
                message.chatId,
                message.messageId,
            )
        )
    }
}
