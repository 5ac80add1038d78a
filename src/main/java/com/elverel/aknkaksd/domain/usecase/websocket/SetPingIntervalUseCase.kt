/*
 * Passes a nullable Int straight to RoomController.setSelectedIndex; a null value is forwarded as
 * is and not replaced with a default.
 */
package com.elverel.aknkaksd.domain.usecase.websocket

import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.SuspendUseCase
import javax.inject.Inject

class SetPingIntervalUseCase @Inject constructor(
    private val webSocketRepository: RoomController
) : SuspendUseCase<Int?, Unit>() {


    override suspend fun run(
        params: Int?
    ) = webSocketRepository.setSelectedIndex(params)
}
