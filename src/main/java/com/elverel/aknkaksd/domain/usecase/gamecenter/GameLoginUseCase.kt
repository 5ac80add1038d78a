/*
 * Takes the Int passed as hashIdGame, calls loginToGame with it and emits only the url field of
 * the GameLoginUrl that ResponseMapper returns.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.bean.gamecenter.GameLoginUrl
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import javax.inject.Inject
import io.reactivex.Observable

class GameLoginUseCase @Inject constructor(
    localDataManager: LocalDataManager,
    sourceFactory: SourceFactory,
) : UseCase<Int, String>() {

    private val repository = sourceFactory

    private val localCache = ResponseMapper(
        GameLoginUrl::class.java,
        localDataManager
    )

    override fun buildUseCaseObservable(hashIdGame: Int): Observable<String> =
        repository.getService().loginToGame(hashIdGame)
            .map { localCache.map(it).url }
}
