/*
 * Follows a user: process passes the user id to followUser, which sends a follow relation update
 * to the remote side with the current login token and then adds the id to the locally stored
 * followings.
 */
package com.im.freechat.domain.usecase.contact

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.contact.RelationOperationType

class FollowUserInteractor(
    private val loginRepository: LoginRepository,
    private val remoteRepository: RemoteRepository,
    private val databaseRepository: DatabaseRepository,
) : SuspendUseCase<@JvmSuppressWildcards Int, Unit>() {
    override suspend fun process(param: Int) {
        followUser(param)
    }

    protected suspend fun followUser(userId: Int) {
        val token = loginRepository.currentUser().token
        remoteRepository.updateRelation(token, RelationOperationType.FOLLOW, userId)
        // Reached only if the remote update returned without throwing, so a failed request leaves
        // the local followings unchanged.
        databaseRepository.addFollowing(userId)
    }
}
