/*
 * Sends text content with its MessageType to the room through RoomController.sendMessage, taking
 * both values from one params object.
 */
package com.elverel.aknkaksd.domain.usecase.websocket

import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.SuspendUseCase
import com.elverel.aknkaksd.domain.entities.MessageType
import javax.inject.Inject

class SendMessageUseCase @Inject constructor(
    private val webSocketRepository: RoomController
) : SuspendUseCase<SendMessageUseCase.SendMessageParams, Unit>() {

    /**
     * Pairs content and type so run keeps SuspendUseCase's single-parameter shape.
     */
    data class SendMessageParams(
        val content: String,
        val messageType: MessageType
    )

    override suspend fun run(
        params: SendMessageParams
    ) = webSocketRepository.sendMessage(params.content, params.messageType)
}
