/*
 * Returns the number of followed users as counted by the local database repository; the Unit
 * parameter carries no input, and no remote repository is involved.
 */
package com.im.freechat.domain.usecase.contact

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class GetFollowingCountInteractor(
    private val databaseRepository: DatabaseRepository,
) : SuspendUseCase<Unit, @JvmSuppressWildcards Int>() {
    override suspend fun process(param: Unit): Int {
        return databaseRepository.followingCount()
    }
}
