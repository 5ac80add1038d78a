/*
 * Unblocks a user: the remote repository's unblock is called with the user id alone, without a
 * login token. The id is then removed from the locally stored blocked users.
 */
package com.im.freechat.domain.usecase.contact

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class UnblockUserInteractor(
    private val remoteRepository: RemoteRepository,
    private val databaseRepository: DatabaseRepository,
) : SuspendUseCase<@JvmSuppressWildcards Int, Unit>() {
    override suspend fun process(param: Int) {
        unblockUser(param)
    }

    protected suspend fun unblockUser(userId: Int) {
        remoteRepository.unblock(userId)
        // Skipped if the remote call throws, so the local blocked list changes only after the
        // remote unblock returns.
        databaseRepository.removeBlocked(userId)
    }
}
