/*
 * Forwards a boolean to the room controller's setAutoReconnect call and suspends until it returns.
 * The value reaches the controller unchanged, with no check or default.
 */
package com.elverel.aknkaksd.domain.usecase.rtc

import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.SuspendUseCase
import javax.inject.Inject

/**
 * 更新WebSocket连接用例
 */
class UpdateWebSocketConnectionUseCase @Inject constructor(
    private val webSocketRepository: RoomController
) : SuspendUseCase<Boolean, Unit>() {

    override suspend fun run(params: Boolean) =
        webSocketRepository.setAutoReconnect(params)
}
