/*
 * Forwards a play status to the room controller through the suspend use-case base: run passes its
 * input unchanged to updatePlayStatus and returns Unit.
 */
package com.elverel.aknkaksd.domain.usecase.websocket

import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.SuspendUseCase
import com.elverel.aknkaksd.domain.entities.RoomPlayStatus
import javax.inject.Inject

class RoomPlayStatusUseCase @Inject constructor(
  private val webSocketRepository: RoomController,
) : SuspendUseCase<RoomPlayStatus, Unit>() {
  override suspend fun run(roomPlayStatus: RoomPlayStatus) {
    webSocketRepository.updatePlayStatus(roomPlayStatus)
  }
}
