/*
 * Asks the remote source to remove the entry named by the string param and passes the converted
 * String reply through, leaving the cached user untouched.
 */
package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class RemoveHitUseCase @Inject constructor(
        localDataManager: LocalDataManager,
        private val sourceFactory: SourceFactory) : UseCase<String, String>() {

    private val converter: ResponseMapper<String> = ResponseMapper(String::class.java, localDataManager)

    override fun execute(params: String): Observable<String> {
        return sourceFactory.remoteSource()
                .removeHit(params)
                .map(converter::map)
    }
}
