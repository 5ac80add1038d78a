/*
 * Passes through the room controller's observeRoomEvents stream of UiEvent values without mapping;
 * the Unit parameter carries no input and is ignored.
 */
package com.elverel.aknkaksd.domain.usecase.websocket

import app.room.event.UiEvent
import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.FlowUseCase
import javax.inject.Inject

class ObserveRoomEventsUseCase @Inject constructor(
    private val webSocketRepository: RoomController,
) : FlowUseCase<Unit, UiEvent>() {
    override suspend fun execute(unit: Unit) = webSocketRepository.observeRoomEvents()
}
