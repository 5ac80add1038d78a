/*
 * Forwards one room-management action aimed at a single user to RoomController.manageRoom, taking
 * the action, user id and username from one params object.
 */
package com.elverel.aknkaksd.domain.usecase.websocket

import com.elverel.aknkaksd.data.bean.websocket.request.RoomManageAction
import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.SuspendUseCase
import javax.inject.Inject

class ManageRoomUseCase @Inject constructor(
    private val webSocketRepository: RoomController
) : SuspendUseCase<ManageRoomUseCase.RoomManageActionParams, Unit>() {


    override suspend fun run(
        params: RoomManageActionParams
    ) = webSocketRepository.manageRoom(
        params.action,
        params.userId,
        params.username
    )

    /**
     * Bundles the three arguments so run fits SuspendUseCase's single-parameter signature.
     */
    data class RoomManageActionParams(
        val action: RoomManageAction,
        val userId: String,
        val username: String
    )
}
