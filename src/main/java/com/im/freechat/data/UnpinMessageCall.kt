/*
 * Sends an unpin request for the given id by wrapping it in UnpinMessageRequest.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.models.UnpinMessageRequest

internal suspend fun ChatRepositoryImpl.unpinMessageCall(messageApi: MessageApi, id: Int) =
    messageApi.unpinMessage(UnpinMessageRequest(id))
