/*
 * Asks the API to set a hit for the given id, maps the response to a String, then updates the
 * cached current user.
 */
package com.elverel.aknkaksd.domain.usecase.other_user

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class SetUserHitUseCase @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory
) : UseCase<String, String>() {

    private val mapper = ResponseMapper(String::class.java, localDataManager)

    override fun buildObservable(params: String): Observable<String> {
        return sourceFactory.createApi().setHit(params)
            .map {
                mapper.map(it)
            }
            .doOnNext{
                // drop the user from the cached follow list
                localDataManager.getUser()?.let {
                    // Subtracts the id passed as params, the same value that was sent to setHit.
                    localDataManager.saveUser(it.copy(follow_users = it.follow_users - params))
                }
            }
    }
}
