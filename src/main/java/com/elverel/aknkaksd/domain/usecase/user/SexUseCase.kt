/*
 * Updates the user's sex through the remote source and, after each converted reply, stores the
 * same value in the cached user. If the request errors nothing is cached, since doOnNext only sees
 * successful emissions.
 */
package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class SexUseCase @Inject
constructor(
        private val localDataManager: LocalDataManager,
        private val sourceFactory: SourceFactory
) : UseCase<Int, String>() {
    private val converter: ResponseMapper<String> = ResponseMapper(String::class.java, localDataManager)

    override fun execute(params: Int): Observable<String> {
        // The server call takes text while the cache keeps the Int, e.g. 2 is sent as "2" but
        // saved as 2.
        return sourceFactory.remoteSource().updateSex(params.toString())
                .map(converter::map)
                .doOnNext { _ ->
                    // keep the cached user in sync with the new setting
                    val userBean = localDataManager.userBean
                    if (userBean == null) {
                        return@doOnNext
                    }
                    localDataManager.saveUserBean(userBean.copy(sex = params))
                }
    }
}
