/*
 * Sends a start and end window, together with the current user's id, to the data source's
 * moveToFolder and returns Unit.
 */
package com.im.freechat.domain.usecase.members

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

@Deprecated("Not yet implemented on backend")
class SyncMembersAltUseCase(
        private val loginRepository: LoginRepository,
        private val syncRepository: ChatDataSource
) : SuspendUseCase<SyncMembersAltUseCase.AltSyncWindow, Unit>() {

    override suspend fun process(params: AltSyncWindow) {
        // The user id is read from the login repository on every call, so it follows the session
        // that is current at that moment.
        syncRepository.moveToFolder(
                loginRepository.getCurrentUserId(),
                params.start,
                params.end
        )
    }

    /**
     * Holds the two bounds unchanged; nothing checks their order or range.
     */
    class AltSyncWindow(val start: Int, val end: Int)
}
