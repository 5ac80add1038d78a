/*
 * Forwards a boolean to the room controller's setRecording call and suspends until it finishes.
 * The value is passed through unchanged.
 */
package com.elverel.aknkaksd.domain.usecase.rtc

import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.SuspendUseCase
import javax.inject.Inject

/**
 * 设置WebSocket标志用例
 */
class SetWebSocketFlagUseCase @Inject constructor(
    private val webSocketRepository: RoomController
) : SuspendUseCase<Boolean, Unit>() {

    override suspend fun run(params: Boolean) =
        webSocketRepository.setRecording(params)
}
