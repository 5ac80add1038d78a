/*
 * Joins a room through RoomController.joinRoom, passing the room id, anchor id and privacy policy
 * from OpenRoomParams, plus a fixed true flag.
 */
package com.elverel.aknkaksd.domain.usecase.websocket

import app.room.event.RoomPolicy
import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.SuspendUseCase
import javax.inject.Inject

class OpenRoomUseCase @Inject constructor(
    private val webSocketRepository: RoomController
) : SuspendUseCase<OpenRoomUseCase.OpenRoomParams, Unit>() {

    data class OpenRoomParams(
        val roomId: String,
        val anchorId: String,
        val roomPrivacyType: RoomPolicy
    )


    /**
     * The trailing true is passed on every call; callers cannot change it through the params.
     */
    override suspend fun run(params: OpenRoomParams) =
        webSocketRepository.joinRoom(
            params.roomId,
            params.anchorId,
            params.roomPrivacyType,
            true
        )
}
