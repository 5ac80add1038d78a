/*
 * Sends a follow request and, after the response maps to a String, adds the followed user's id to
 * the cached current user's follow list.
 */
package com.elverel.aknkaksd.domain.usecase.other_user

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class FollowUserUseCase @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory
) : UseCase<FollowUserUseCase.FollowUserParams, String>() {

    /**
     * roomId defaults to an empty string, which is sent to the API as is.
     */
    class FollowUserParams(
        val userId: String,
        val roomId: String = "",
    )

    private val mapper = ResponseMapper(String::class.java, localDataManager)

    override fun buildObservable(params: FollowUserParams): Observable<String> {
        return sourceFactory.createApi().followUser(params.userId, params.roomId)
            .map {
                mapper.map(it)
            }
            .doOnNext{
                localDataManager.getUser()?.let {
                    localDataManager.saveUser(it.copy(follow_users = it.follow_users + params.userId))
                }
            }
    }
}
