/*
 * Suspending use case that takes a chat id and passes it unchanged to the socket repository to
 * join that chat's room.
 */
package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.SocketRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class ConnectChatSocket(
    private val webSocketRepository: SocketRepository
) : SuspendUseCase<Int, Unit>() {

    override suspend fun process(chatId: Int) {
        webSocketRepository.joinRoom(chatId)
    }
}
