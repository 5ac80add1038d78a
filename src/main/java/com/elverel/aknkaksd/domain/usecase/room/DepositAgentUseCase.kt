/*
 * Requests the deposit agent from the remote source and maps each response to an Int with a
 * ResponseMapper; the use case takes no input.
 */
package com.elverel.aknkaksd.domain.usecase.room

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class DepositAgentUseCase @Inject constructor(
    private val sourceFactory: SourceFactory, localDataManager: LocalDataManager
) :
    UseCase<Unit, Int>() {
    /**
     * The boxed Integer class is passed because javaObjectType is used instead of the primitive
     * int class.
     */
    private val mapper = ResponseMapper(Int::class.javaObjectType, localDataManager)
    override fun buildUseCaseObservable(params: Unit): Observable<Int> {
        return sourceFactory.remote().getDepositAgent().map { mapper.map(it) }
    }

}
