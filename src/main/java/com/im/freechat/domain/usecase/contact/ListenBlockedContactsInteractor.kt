/*
 * Streams the blocked users from the repository. Each emitted list is filtered by a Boolean
 * parameter that decides whether service users stay in it.
 */
package com.im.freechat.domain.usecase.contact

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.contact.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ListenBlockedContactsInteractor(
    private val databaseRepository: DatabaseRepository
) : FlowUseCase<Any?, List<UserModel>>() {

    override suspend fun createFlow(params: Any?): Flow<List<UserModel>> {
        // This cast throws unless params is a non-null Boolean.
        val hideService = params as Boolean
        return buildFlow(hideService)
    }

    private suspend fun buildFlow(hideService: Boolean): Flow<List<UserModel>> {
        // Non-service users always pass; service users pass only when hideService is true. So true
        // keeps the whole list, and false drops every service user.
        return databaseRepository.listenBlockedUsers().map { result ->
            result.filter {
                (it.isService && hideService) || !it.isService
            }
        }
    }
}
