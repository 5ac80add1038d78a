/*
 * Logs out through the data source from SourceFactory and parses the Response into a String with
 * ResponseMapper. It tracks APP_LOGOUT as a success on each emitted item, or as a failure on
 * error.
 */
package com.elverel.aknkaksd.domain.usecase.auth

import analytics.Analytics
import com.elverel.aknkaksd.analytics.data.events.EventSignature
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

class LogoutUseCase @Inject constructor(
    localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory,
    private val analytics: Analytics
) : UseCase<Unit, String>() {

    /**
     * Built at construction from the constructor parameter, which is not kept as a field.
     */
    private val stringParser = ResponseMapper(String::class.java, localDataManager)

    override fun execute(
        params: Unit
    ): Observable<String> {
        return sourceFactory.getDataSource().logout()
            .map { t: Response<String> -> stringParser.map(t) }
            .doOnNext { analytics.trackSuccess(EventSignature.APP_LOGOUT) }
            .doOnError { analytics.track(EventSignature.APP_LOGOUT, false) }
    }
}
