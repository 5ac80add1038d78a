/*
 * Unblocks the user whose id is the Int parameter. It sends an UNBLOCK relation update with the
 * session token, then removes that id from the local blocked users.
 */
package com.im.freechat.domain.usecase.contact

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.contact.RelationOperationType

class UnblockUserUseCase(
    private val loginRepository: LoginRepository,
    private val remoteRepository: RemoteRepository,
    private val databaseRepository: DatabaseRepository
) : SuspendUseCase<Int, Unit>() {

    override suspend fun process(params: Int) {
        val token = loginRepository.getUserInfo().token
        remoteRepository.updateRelation(token, RelationOperationType.UNBLOCK, params)
        // This line is reached only if the remote call returns without throwing, so a failed
        // request leaves local data unchanged.
        databaseRepository.removeBlockedUser(params)
    }
}
