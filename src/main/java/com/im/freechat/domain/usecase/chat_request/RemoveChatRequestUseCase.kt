/*
 * Removes a chat request by passing its request id to the data source's dismissNotification call.
 */
package com.im.freechat.domain.usecase.chat_request

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.base.SuspendUseCase

class RemoveChatRequestUseCase(
    private val syncRepository: ChatDataSource
) : SuspendUseCase<RemoveChatRequestUseCase.RequestIdParams, Unit>() {

    override suspend fun process(params: RequestIdParams) {
        syncRepository.dismissNotification(params.requestId)
    }

    /**
     * Holds the id that process passes to dismissNotification.
     */
    class RequestIdParams(val requestId: Int)
}
