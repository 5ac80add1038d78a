/*
 * Takes a single string and hands it to the room controller's kickUser call, suspending until that
 * call returns.
 */
package com.elverel.aknkaksd.domain.usecase.rtc

import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.SuspendUseCase
import javax.inject.Inject

/**
 * 发送WebSocket消息用例
 */
class SendWebSocketMessageUseCase @Inject constructor(
    private val webSocketRepository: RoomController
) : SuspendUseCase<String, Unit>() {

    override suspend fun run(params: String) =
        webSocketRepository.kickUser(params)
}
