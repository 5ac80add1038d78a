/*
 * Loads a page of messages before a given id with a page size of 50; the cursor sits in a shared
 * IntRef read on each invocation, so one object serves repeated calls as the caller advances it.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.models.GetMessageUpdates200Response
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class GetMessagesCall(
    private val cursor: Ref.IntRef,
    private val beforeId: Int,
) : suspend (MessageApi) -> Response<GetMessageUpdates200Response> {
    override suspend fun invoke(api: MessageApi): Response<GetMessageUpdates200Response> {
        return api.getMessages(cursor.element, 50, before = beforeId)
    }
}
