package com.elverel.aknkaksd.domain.usecase.room

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class DepositUseCase @Inject constructor(
    private val repository: SourceFactory,
    localDataManager: LocalDataManager
) : UseCase<Int, Any>() {
    /**
     * Typed for String although execute returns Observable<Any>, so subscribers get the String mapping
     * result seen as Any.
     */
    private val mapper: ResponseMapper<String> =
        ResponseMapper(String::class.java, localDataManager)

    override fun execute(params: Int): Observable<Any> {
        val room = repository.createRepository()
        // params is the Int handed unchanged to interruptDeposit.
        return room.interruptDeposit(params).map { mapper.map(it) }
    }
}
