/*
 * Sends a start and end window, together with the current user's id, to the data source's
 * updateMessageStatus and returns Unit.
 */
package com.im.freechat.domain.usecase.members

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

@Deprecated("Not yet implemented on backend")
class SyncMembersUseCase2(
        private val loginRepository: LoginRepository,
        private val syncRepository: ChatDataSource
) : SuspendUseCase<SyncMembersUseCase2.SyncWindow, Unit>() {

    override suspend fun process(params: SyncWindow) {
        // The user id is read from the login repository on every call, so it follows the current
        // session.
        syncRepository.updateMessageStatus(
                loginRepository.getCurrentUserId(),
                params.start,
                params.end
        )
    }

    /**
     * Holds the two bounds unchanged; nothing checks their order or range.
     */
    class SyncWindow(val start: Int, val end: Int)
}
