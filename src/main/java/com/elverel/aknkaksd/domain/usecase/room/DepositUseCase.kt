package com.elverel.aknkaksd.domain.usecase.room

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.z_2
import o4.a_2

class DepositUseCase @a_2 constructor(
    private val repository: SourceFactory,
    localDataManager: LocalDataManager
) : UseCase<Int, Any>() {
    /**
     * Typed for String although execute returns z_2<Any>, so subscribers get the String mapping
     * result seen as Any.
     */
    private val mapper: ResponseMapper<String> =
        ResponseMapper(String::class.java, localDataManager)

    override fun execute(params: Int): z_2<Any> {
        val room = repository.createRepository()
        // params is the Int handed unchanged to interruptDeposit.
        return room.interruptDeposit(params).map { mapper.map(it) }
    }
}
