/*
 * Exposes the blocked users stored in the local database as a flow of lists. createFlow delegates
 * to buildFlow, which ignores its Unit parameter and returns the repository's flow unchanged.
 */
package com.im.freechat.domain.usecase.contact

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.contact.UserModel
import kotlinx.coroutines.flow.Flow

class ListenBlockedUsersInteractor(
    private val databaseRepository: DatabaseRepository,
) : FlowUseCase<Unit, List<UserModel>>() {

    override suspend fun createFlow(param: Unit): Flow<List<UserModel>> =
        buildFlow(param)

    protected suspend fun buildFlow(
        param: Unit,
    ): Flow<List<UserModel>> =
        databaseRepository.listenBlockedUsers()
}
