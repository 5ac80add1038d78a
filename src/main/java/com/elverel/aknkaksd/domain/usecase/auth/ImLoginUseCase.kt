/*
 * Runs the IM login request only when a stored IM token exists, converts the reply to a String and
 * reports success or failure to analytics.
 */
package com.elverel.aknkaksd.domain.usecase.auth

import analytics.Analytics
import com.elverel.aknkaksd.analytics.data.events.EventSignature
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.LoginManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class ImLoginUseCase @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val loginManager: LoginManager,
    private val analytics: Analytics,
) : UseCase<Unit, String>() {

    private val stringConverter = ResponseMapper(String::class.java, localDataManager)
    val converter: ResponseMapper<String>
        get() = stringConverter

    override fun createObservable(params: Unit): Observable<String> {
        // Without a token the stream completes at once with no items, so neither the request nor
        // any analytics event happens.
        if (localDataManager.imToken == null) {
            return Observable.empty()
        }
        return loginManager.imLogin()
            .map(stringConverter::map)
            .doOnNext { analytics.track(EventSignature.APP_IM_LOGIN, true) }
            .doOnError {
                analytics.track(EventSignature.APP_IM_LOGIN, false)
                Timber.e(it)
            }
    }
}
