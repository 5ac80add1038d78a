/*
 * Streams the followed users from the local database and filters each emitted list by the Boolean
 * parameter, which decides whether service accounts stay in it. createFlow just delegates to
 * buildFlow.
 */
package com.im.freechat.domain.usecase.contact

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.contact.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ListenFollowingsInteractor (
    private val databaseRepository: DatabaseRepository,
) : FlowUseCase<@JvmSuppressWildcards Boolean, @JvmSuppressWildcards List<UserModel>>() {

    override suspend fun createFlow(param: Boolean): Flow<List<UserModel>> =
        buildFlow(param)

    protected suspend fun buildFlow(
        /** whether service accounts are kept in the result */
        param: Boolean,
    ): Flow<List<UserModel>> =
        databaseRepository.listenFollowings().map { users ->
            users.filter { !it.isService || param }
        }
}
