/*
 * Requests the raw referral data, which takes no input. It maps the reply with Any as the target
 * type, so callers get an untyped object that they must inspect or cast themselves.
 */
package com.elverel.aknkaksd.domain.usecase.referrals

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit

class RawReferralUseCase @Inject constructor(
    private val sourceFactory: SourceFactory,
    private val localDataManager: LocalDataManager
) : UseCase<Unit, Any>() {

    private val mapper = ResponseMapper(Any::class.java, localDataManager)
    /**
     * The params argument is Unit and is never read, because getRawReferral takes no arguments.
     */
    override fun buildObservable(params: Unit): Observable<Any> =
        sourceFactory.api().getRawReferral().map(mapper::map)
}
