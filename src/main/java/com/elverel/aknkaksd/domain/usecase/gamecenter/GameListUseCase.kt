/*
 * Fetches the game list from the SourceFactory data source and maps each response into a List of
 * GameCenterGame through one shared ResponseMapper. Because execute takes Unit, every call asks
 * for the same list.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.bean.gamecenter.GameCenterGame
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

class GameListUseCase @Inject constructor(
    localDataManager: LocalDataManager,
    sourceFactory: SourceFactory,
) : UseCase<Unit, List<GameCenterGame>>() {
    private val repository = sourceFactory

    /**
     * The parameterized type keeps the GameCenterGame element type, which List::class.java alone
     * would lose to erasure.
     */
    private val gameListSource = ResponseMapper<List<GameCenterGame>>(
        Types.newParameterizedType(List::class.java, GameCenterGame::class.java),
        localDataManager,
    )

    override fun execute(params: Unit): Observable<List<GameCenterGame>> {
        return repository.source().getGameList().map { gameListSource.map(it) }
    }
}
