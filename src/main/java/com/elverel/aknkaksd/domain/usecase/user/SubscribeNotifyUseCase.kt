/*
 * Sends an integer subscribeNotify value to the remote source and, for each converted reply,
 * copies the cached user with subscribeNotify set to the requested value.
 */
package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class SubscribeNotifyUseCase @Inject
constructor(
        private val localDataManager: LocalDataManager,
        private val sourceFactory: SourceFactory
) : UseCase<Int, String>() {
    private val converter: ResponseMapper<String> = ResponseMapper(String::class.java, localDataManager)

    override fun execute(params: Int): Observable<String> {
        return sourceFactory.remoteSource().updateSubscribeNotify(params)
                .map(converter::map)
                .doOnNext { _ ->
                    // keep the cached user in sync with the new setting
                    val userBean = localDataManager.userBean
                    // Without a cached user there is nothing to update, and the reply still
                    // reaches the subscriber unchanged.
                    if (userBean == null) {
                        return@doOnNext
                    }
                    // The saved value is params, not the reply, so the cache reflects the request.
                    localDataManager.saveUserBean(userBean.copy(subscribeNotify = params))
                }
    }
}
