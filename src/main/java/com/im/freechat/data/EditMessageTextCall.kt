/*
 * Wraps the message API's text edit and returns the raw Retrofit response without checking it.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.models.EditMessageText200Response
import com.im.freechat.data.openapigen.models.EditMessageTextRequest

import retrofit2.Response

suspend fun EditMessageTextCall(
    api: MessageApi,
    messageId: Int,
    time: Long,
    text: String,
): Response<EditMessageText200Response> {
    // Arguments are positional, so they must follow the request constructor's order: id, time,
    // text.
    return api.editMessageText(
        EditMessageTextRequest(
            messageId,
            time,
            text,
        ),
    )
}
