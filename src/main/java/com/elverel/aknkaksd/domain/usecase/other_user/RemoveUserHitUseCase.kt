/*
 * Asks the API to remove a hit for the given id and emits the response converted to a String;
 * unlike the hit-setting use case, it leaves the cached user untouched.
 */
package com.elverel.aknkaksd.domain.usecase.other_user

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class RemoveUserHitUseCase @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory
) : UseCase<String, String>() {

    private val mapper = ResponseMapper(String::class.java, localDataManager)

    /**
     * params is passed unchanged to removeHit.
     */
    override fun buildObservable(params: String): Observable<String> {
        return sourceFactory.createApi().removeHit(params)
            .map {
                mapper.map(it)
            }
    }
}
