/*
 * Streams the contact list from the repository. Each emitted list is filtered by a Boolean
 * parameter that decides whether service users remain.
 */
package com.im.freechat.domain.usecase.contact

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.contact.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ListenContactListInteractor(
    private val databaseRepository: DatabaseRepository
) : FlowUseCase<Any?, List<UserModel>>() {

    override suspend fun createFlow(params: Any?): Flow<List<UserModel>> {
        // This cast throws unless params is a non-null Boolean.
        val hideService = params as Boolean
        return buildFlow(hideService)
    }

    private suspend fun buildFlow(hideService: Boolean): Flow<List<UserModel>> {
        // Take a list with one service user and one regular user: true emits both, and false emits
        // only the regular user.
        return databaseRepository.listenContacts().map { result ->
            result.filter {
                (it.isService && hideService) || !it.isService
            }
        }
    }

}
