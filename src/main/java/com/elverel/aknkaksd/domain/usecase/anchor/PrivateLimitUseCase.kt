/*
 * Loads the private limit data for the String key given as the use case parameter. It maps the raw
 * repository response into a PrivateLimitBean through a ResponseMapper built for that class.
 */
package com.elverel.aknkaksd.domain.usecase.anchor

import com.elverel.aknkaksd.data.bean.room.PrivateLimitBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/** 加载私密限制信息 */
class PrivateLimitUseCase @Inject constructor(localDataManager: LocalDataManager, sourceFactory: SourceFactory) :
    UseCase<String, PrivateLimitBean>() {

    private val repository: SourceFactory = sourceFactory
    val cache: ResponseMapper<PrivateLimitBean> = ResponseMapper(
        PrivateLimitBean::class.java,
        localDataManager
    )

    override fun buildObservable(params: String): Observable<PrivateLimitBean> {
        // The parameter goes to loadPrivateLimit unchanged, and nothing here checks it for null or
        // empty text.
        return repository.source().loadPrivateLimit(params)
            .map { cache.map(it) }
    }

}
