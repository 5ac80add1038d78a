/*
 * Requests a game center captcha with no input and emits the GameCenterCaptcha that ResponseMapper
 * builds from the service reply.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.bean.gamecenter.GameCenterCaptcha
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import javax.inject.Inject
import io.reactivex.Observable

class GameCenterCaptchaUseCase @Inject constructor(
    localDataManager: LocalDataManager,
    sourceFactory: SourceFactory,
) : UseCase<Unit, GameCenterCaptcha>() {

    private val repository = sourceFactory

    private val captchaCache = ResponseMapper(
        GameCenterCaptcha::class.java,
        localDataManager
    )

    /**
     * Every call to this method invokes requestGCCaptcha again and maps its reply through the same
     * mapper instance. Any error thrown during mapping reaches subscribers as onError.
     */
    override fun buildUseCaseObservable(params: Unit): Observable<GameCenterCaptcha> = repository.getService().requestGCCaptcha()
        .map {
            captchaCache.map(it)
        }
}
