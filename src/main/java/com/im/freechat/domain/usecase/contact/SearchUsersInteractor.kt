/*
 * Searches users on the remote side by keyword with the current login token. The signed-in user is
 * dropped from the returned list, so process yields only other matching users.
 */
package com.im.freechat.domain.usecase.contact

import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.contact.UserModel

class SearchUsersInteractor(
    private val loginRepository: LoginRepository,
    private val remoteRepository: RemoteRepository,
) : SuspendUseCase<@JvmSuppressWildcards String, @JvmSuppressWildcards List<UserModel>>() {

    override suspend fun process(param: String): List<UserModel> =
        searchUsers(param)

    protected suspend fun searchUsers(keyword: String): List<UserModel> {
        // currentUser is read once, so the token and the excluded user id come from the same
        // record.
        val userInfo = loginRepository.currentUser()
        val token = userInfo.token
        val currentUserId = userInfo.userId
        // the current user is left out of the search results
        return remoteRepository.search(token, keyword)
            .filter { it.userId != currentUserId }
    }
}
