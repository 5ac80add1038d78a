/*
 * Passes a boolean flag and a target user id to the room controller's room lock update, and
 * suspends until that call returns.
 */
package com.elverel.aknkaksd.domain.usecase.rtc

import com.elverel.aknkaksd.domain.RoomController
import com.elverel.aknkaksd.domain.base.SuspendUseCase
import javax.inject.Inject

/**
 * 发送消息到指定用户用例
 */
class SendToUserUseCase @Inject constructor(
    private val webSocketRepository: RoomController
) : SuspendUseCase<SendToUserUseCase.Params, Unit>() {

    /**
     * The result is Unit, so a failure can reach the caller only as a thrown exception.
     */
    override suspend fun run(params: Params) {
        webSocketRepository.updateRoomLock(params.online, params.otherUserId)
    }

    /**
     * 参数封装
     * @param online 状态标志
     * @param otherUserId 目标用户ID
     */
    class Params(val online: Boolean, val otherUserId: String)
}
