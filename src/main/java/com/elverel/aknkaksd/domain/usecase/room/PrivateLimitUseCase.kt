/*
 * Loads the private limit for a string parameter and delivers it as a PrivateLimitBean. Each call
 * obtains a repository from the factory, and each emitted response is converted by the mapper.
 */
package com.elverel.aknkaksd.domain.usecase.room

import com.elverel.aknkaksd.data.bean.room.PrivateLimitBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class PrivateLimitUseCase @Inject constructor(
    private val repository: SourceFactory,
    private val localDataManager: LocalDataManager
) : UseCase<String, PrivateLimitBean>() {
    /**
     * The mapper is created once per instance and reused for every execute call.
     */
    private val mapper: ResponseMapper<PrivateLimitBean> =
        ResponseMapper(PrivateLimitBean::class.java, localDataManager)

    override fun execute(params: String): Observable<PrivateLimitBean> {
        val room = repository.createRepository()
        return room.loadPrivateLimit(params).map { mapper.map(it) }
    }
}
