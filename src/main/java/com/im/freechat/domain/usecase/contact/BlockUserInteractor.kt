/*
 * Blocks a user: process passes the user id to blockUser, which sends a block relation update to
 * the remote side with the current login token and then records the id as blocked in the local
 * database.
 */
package com.im.freechat.domain.usecase.contact

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.contact.RelationOperationType

class BlockUserInteractor(
    private val loginRepository: LoginRepository,
    private val remoteRepository: RemoteRepository,
    private val databaseRepository: DatabaseRepository,
) : SuspendUseCase<@JvmSuppressWildcards Int, Unit>() {
    override suspend fun process(param: Int) {
        blockUser(param)
    }

    protected suspend fun blockUser(userId: Int) {
        val token = loginRepository.currentUser().token
        remoteRepository.updateRelation(token, RelationOperationType.BLOCK, userId)
        // Runs only after the remote update returns, so if updateRelation throws, the local
        // blocked list stays unchanged.
        databaseRepository.addBlocked(userId)
    }
}
