/*
 * Sends an unfollow request and, once the response maps to a String, removes that user's id from
 * the cached current user's follow list, mirroring FollowUserUseCase.
 */
package com.elverel.aknkaksd.domain.usecase.other_user

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class UnfollowUserUseCase @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory
) : UseCase<UnfollowUserUseCase.UnfollowUserParams, String>() {

    /**
     * roomId defaults to an empty string and is forwarded to the API unchanged.
     */
    class UnfollowUserParams(
        val userId: String,
        val roomId: String = "",
    )

    private val mapper = ResponseMapper(String::class.java, localDataManager)

    override fun buildObservable(params: UnfollowUserParams): Observable<String> {
        return sourceFactory.createApi().unfollowUser(params.userId, params.roomId)
            .map {
                mapper.map(it)
            }
            .doOnNext{
                localDataManager.getUser()?.let {
                    localDataManager.saveUser(it.copy(follow_users = it.follow_users - params.userId))
                }
            }
    }
}
