/*
 * Fetches the game center URL, maps the reply to GameCenterV1Url and stores it through
 * localDataManager.saveGameCenterUrl. Subscribers only receive Unit, so anything that needs the
 * URL reads it from LocalDataManager rather than from this stream.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.bean.gamecenter.GameCenterV1Url
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import javax.inject.Inject
import io.reactivex.Observable

class GameCenterV1UrlUseCase @Inject constructor(
    private val localDataManager: LocalDataManager,
    sourceFactory: SourceFactory,
) : UseCase<Unit, Unit>() {

    private val repository = sourceFactory

    /**
     * Unlike the mappers in the other use cases, this one is public, so code outside the class can
     * reach it.
     */
    val gameCenterUrlCache = ResponseMapper(
        GameCenterV1Url::class.java,
        localDataManager
    )

    override fun buildUseCaseObservable(params: Unit): Observable<Unit> = repository.getService().getGameCenterUrl()
        .map { gameCenterUrlCache.map(it) }
        .map { localDataManager.saveGameCenterUrl(it) }

}
