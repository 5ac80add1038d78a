/*
 * Requests message updates in the since-to-until window, one page per invocation of MessageApi.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.models.GetMessageUpdates200Response
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class GetMessageUpdatesCall(
    private val since: Long,
    private val until: Long,
    private val cursor: Ref.IntRef,
) : suspend (MessageApi) -> Response<GetMessageUpdates200Response> {

    override suspend fun invoke(api: MessageApi): Response<GetMessageUpdates200Response> {
        // The cursor is read from the shared IntRef at call time, so advancing it between
        // invocations fetches the next page; page size stays 50.
        return api.getMessageUpdates(since, until, cursor.element, 50)
    }
}
