/*
 * Turns a boolean into the current user's expireTime, runs a sync on the chat data source, then
 * saves the updated user to the login store and the local cache.
 */
package com.im.freechat.domain.usecase.currentuser

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class RememberCurrentUserUseCase(
    private val loginRepository: LoginRepository,
    private val databaseRepository: DatabaseRepository,
    private val syncRepository: ChatDataSource,
) : SuspendUseCase<Boolean, Unit>() {

    override suspend fun process(input: Boolean) {
        val user = loginRepository.getCurrentUser()
        // True maps to Long.MAX_VALUE and false to 1L; other fields are copied unchanged.
        val updated =
            user.copy(expireTime = if (input) Long.MAX_VALUE else 1L)
        // True runs a full refreshAll, while false only syncs contacts.
        if (input) {
            syncRepository.refreshAll()
        } else {
            syncRepository.syncContacts()
        }
        loginRepository.saveUser(updated)
        databaseRepository.cacheUser(updated)
    }
}
