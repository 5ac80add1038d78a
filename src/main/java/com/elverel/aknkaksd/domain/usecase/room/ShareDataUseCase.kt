/*
 * Fetches share data for a string parameter. Each call gets a repository from the factory,
 * requests the data, and maps each response to a String, which is this use case's output type.
 */
package com.elverel.aknkaksd.domain.usecase.room

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class ShareDataUseCase @Inject constructor(
    private val repository: SourceFactory,
    private val localDataManager: LocalDataManager
) : UseCase<String, String>() {
    private val mapper: ResponseMapper<String> =
        ResponseMapper(String::class.java, localDataManager)

    override fun execute(params: String): Observable<String> {
        val room = repository.createRepository()
        return room.getShareData(params).map { mapper.map(it) }
    }

}
