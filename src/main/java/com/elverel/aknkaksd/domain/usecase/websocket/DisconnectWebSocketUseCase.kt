package com.elverel.aknkaksd.domain.usecase.websocket

import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.SuspendUseCase
import javax.inject.Inject

/**
 * Starts and binds the room socket's service on the controller; the Unit input is ignored.
 */
class DisconnectWebSocketUseCase @Inject constructor(
  private val webSocketRepository: RoomController,
) : SuspendUseCase<Unit, Unit>() {
  override suspend fun run(unit: Unit) {
    webSocketRepository.bindSocketService()
  }
}
