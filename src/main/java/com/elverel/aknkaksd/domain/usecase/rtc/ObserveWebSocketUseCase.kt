/*
 * Exposes the room controller's stream of RtcEvent messages as a flow use case. The Unit parameter
 * carries no data, and the flow from observeMessages is returned directly.
 */
package com.elverel.aknkaksd.domain.usecase.rtc

import app.room.event.RtcEvent
import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * WebSocket消息观察用例
 */
class ObserveWebSocketUseCase @Inject constructor(
    private val webSocketRepository: RoomController
) : FlowUseCase<Unit, RtcEvent>() {

    override suspend fun execute(parameters: Unit): Flow<RtcEvent> =
        webSocketRepository.observeMessages()
}
