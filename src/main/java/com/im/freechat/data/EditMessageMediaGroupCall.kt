/*
 * Defers an edit of a message media group: the prebuilt request is held unchanged and handed
 * straight to MessageApi when the function object is invoked with an API instance.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.models.EditMessageMediaGroupRequest
import com.im.freechat.data.openapigen.models.EditMessageText200Response
import retrofit2.Response

internal class EditMessageMediaGroupCall(
    private val request: EditMessageMediaGroupRequest,
) : suspend (MessageApi) -> Response<EditMessageText200Response> {
    override suspend fun invoke(api: MessageApi): Response<EditMessageText200Response> {
        return api.editMessageMediaGroup(request)
    }
}
