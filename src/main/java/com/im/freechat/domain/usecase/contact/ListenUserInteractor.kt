/*
 * Streams one user record from the local database by user id. createFlow forwards the id to
 * buildFlow, which returns the repository's flow for that id with its values unchanged.
 */
package com.im.freechat.domain.usecase.contact

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.contact.UserModel
import kotlinx.coroutines.flow.Flow

class ListenUserInteractor(
    private val databaseRepository: DatabaseRepository,
) : FlowUseCase<Int, UserModel>() {

    override suspend fun createFlow(param: Int): Flow<UserModel> =
        buildFlow(param)

    protected suspend fun buildFlow(
        param: Int,
    ): Flow<UserModel> =
        databaseRepository.listenUser(param)
}
