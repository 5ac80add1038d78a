/*
 * Returns the AdminEvent stream from the room controller's observeRoomInfo unchanged; the Unit
 * parameter carries no input and is ignored.
 */
package com.elverel.aknkaksd.domain.usecase.websocket

import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.FlowUseCase
import app.room.event.AdminEvent
import javax.inject.Inject

class ObserveMessagesUseCase @Inject constructor(
    private val webSocketRepository: RoomController,
) : FlowUseCase<Unit, AdminEvent>() {
    override suspend fun execute(unit: Unit) = webSocketRepository.observeRoomInfo()
}
