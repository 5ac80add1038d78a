/*
 * Deprecated use case that looks up the current user id from the login repository and passes it to
 * the chat data source's markAllRead, together with the range's start and end indices.
 */
package com.im.freechat.domain.usecase.members

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

@Deprecated(message = "Not yet implemented on backend")
class SyncMembersUseCase(
    private val loginRepository: LoginRepository,
    private val syncRepository: ChatDataSource
) : SuspendUseCase<SyncMembersUseCase.MemberRange, Unit>() {

    override suspend fun process(parameters: MemberRange) {
        val userId = loginRepository.getCurrentUserId()

        syncRepository.markAllRead(userId, parameters.startIndex, parameters.endIndex)
    }

    class MemberRange(val startIndex: Int, val endIndex: Int)
}
