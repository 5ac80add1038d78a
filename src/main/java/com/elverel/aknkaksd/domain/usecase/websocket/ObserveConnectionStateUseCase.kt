/*
 * Exposes the room controller's connection state as a Boolean stream, returning
 * listenConnectionState directly with no mapping.
 */
package com.elverel.aknkaksd.domain.usecase.websocket

import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.FlowUseCase
import javax.inject.Inject

class ObserveConnectionStateUseCase @Inject constructor(
    private val webSocketRepository: RoomController,
) : FlowUseCase<Unit, Boolean>() {
    override suspend fun execute(unit: Unit) = webSocketRepository.listenConnectionState()
}
