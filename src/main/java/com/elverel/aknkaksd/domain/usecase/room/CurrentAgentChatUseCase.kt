/*
 * Fetches the current agent chat value from the remote source and turns each raw response into an
 * Int through a ResponseMapper; no parameters are needed.
 */
package com.elverel.aknkaksd.domain.usecase.room

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class CurrentAgentChatUseCase @Inject constructor(
    private val sourceFactory: SourceFactory, localDataManager: LocalDataManager
) :
    UseCase<Unit, Int>() {
    /**
     * javaObjectType yields the boxed Integer class, not primitive int, as the mapper's target
     * type.
     */
    private val mapper = ResponseMapper(Int::class.javaObjectType, localDataManager)
    override fun buildUseCaseObservable(params: Unit): Observable<Int> {
        return sourceFactory.remote().getCurrentAgentChat().map { mapper.map(it) }
    }

}
