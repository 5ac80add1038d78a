/*
 * Returns the RoomEvent stream produced by the room controller's observeUserList call, with no
 * filtering or mapping; the Unit parameter is unused.
 */
package com.elverel.aknkaksd.domain.usecase.websocket

import app.room.event.RoomEvent
import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.FlowUseCase
import javax.inject.Inject

class ObserveSocketErrorsUseCase @Inject constructor(
    private val webSocketRepository: RoomController,
) : FlowUseCase<Unit, RoomEvent>() {
    override suspend fun execute(unit: Unit) = webSocketRepository.observeUserList()
}
