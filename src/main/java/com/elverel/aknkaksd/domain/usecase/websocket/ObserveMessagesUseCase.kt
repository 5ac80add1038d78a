package com.elverel.aknkaksd.domain.usecase.websocket

import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.FlowUseCase
import app.room.event.AdminEvent
import o4.a_2

class ObserveMessagesUseCase @a_2 constructor(
    private val webSocketRepository: RoomController,
) : FlowUseCase<Unit, AdminEvent>() {
    /**
     * Emits AdminEvent values from observeRoomInfo; the Unit parameter is ignored.
     */
    override suspend fun buildFlow(unit: Unit) = webSocketRepository.observeRoomInfo()
}
