/*
 * Closes the WebSocket connection by forwarding to the socket repository, as a suspending use case
 * with Unit input and output.
 */
package com.im.freechat.domain.usecase.auth

import com.im.freechat.domain.SocketRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

/**
 * 断开 WebSocket 连接 UseCase
 */
class DisconnectWebSocketUseCase(
    private val webSocketRepository: SocketRepository,
) : SuspendUseCase<Unit, Unit>() {

    override suspend fun process(input: Unit) {
        webSocketRepository.disconnect()
    }
}
