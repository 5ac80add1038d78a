/*
 * Sends a new withdrawal password, given as the raw String params, to the SourceFactory data
 * source and maps its response to a String with ResponseMapper.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class SetWithdrawPasswordUseCase @Inject constructor(
    localDataManager: LocalDataManager,
    sourceFactory: SourceFactory,
) : UseCase<String, String>() {
    private val repository = sourceFactory

    private val resultSource = ResponseMapper<String>(String::class.java, localDataManager)

    override fun execute(params: String): Observable<String> {
        // Errors from the source, or exceptions thrown inside the mapper, reach subscribers as
        // onError.
        return repository.source().setWithdrawPassword(params).map { resultSource.map(it) }
    }
}
