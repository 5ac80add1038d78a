/*
 * Deprecated use case that first gets the current user id. It then calls the chat data source's
 * revokeMessage with that id and the request's start and end indices, and returns Unit.
 */
package com.im.freechat.domain.usecase.members

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

@Deprecated(message = "Not yet implemented on backend")
class UpdateMembersUseCase(
    private val loginRepository: LoginRepository,
    private val syncRepository: ChatDataSource
) : SuspendUseCase<UpdateMembersUseCase.UpdateMemberRange, Unit>() {

    class UpdateMemberRange(val startIndex: Int, val endIndex: Int)

    override suspend fun process(parameters: UpdateMemberRange) {
        val userId = loginRepository.getCurrentUserId()

        syncRepository.revokeMessage(userId, parameters.startIndex, parameters.endIndex)
    }
}
