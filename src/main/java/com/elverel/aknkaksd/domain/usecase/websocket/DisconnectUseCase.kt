/*
 * Leaves the current room by calling logoutRoom with a null argument and a false flag, finishing
 * when that call returns.
 */
package com.elverel.aknkaksd.domain.usecase.websocket

import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.SuspendUseCase
import javax.inject.Inject

class DisconnectUseCase @Inject constructor(
    private val webSocketRepository: RoomController
) : SuspendUseCase<Unit, Unit>() {

    override suspend fun run(
        unit: Unit
    ) { webSocketRepository.logoutRoom(null, false) }
}
