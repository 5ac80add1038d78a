/*
 * Asks the service for an SMS code, sending the captcha id and captcha code carried in
 * SmsCodeParams. It then emits the String that ResponseMapper produces from the reply.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import javax.inject.Inject
import io.reactivex.Observable

class CaptchaSmsCodeUseCase @Inject constructor(
    localDataManager: LocalDataManager,
    sourceFactory: SourceFactory,
) : UseCase<CaptchaSmsCodeUseCase.SmsCodeParams, String>() {

    private val repository = sourceFactory

    /**
     * A plain class token is enough here because String has no type arguments, unlike the
     * list-returning use cases.
     */
    private val smsCodeCache = ResponseMapper(
        String::class.java,
        localDataManager
    )

    override fun buildUseCaseObservable(params: SmsCodeParams): Observable<String> =
        repository.getService().requestGCSmsCode(params.captchaId, params.captchaCode)
            .map {
                smsCodeCache.map(it)
            }

    /**
     * Both values are required non-null Strings and are passed to requestGCSmsCode in this order.
     */
    class SmsCodeParams(
        val captchaId: String,
        val captchaCode: String,
    )
}
