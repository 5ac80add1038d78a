/*
 * Retrieves game center categories without any input and maps each service response to
 * List<GameCenterCategory> through ResponseMapper. The mapper is created once with the injected
 * LocalDataManager and reused every time the observable is built.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.bean.gamecenter.GameCenterCategory
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import javax.inject.Inject
import io.reactivex.Observable

class GameCategoriesUseCase @Inject constructor(
    localDataManager: LocalDataManager,
    sourceFactory: SourceFactory,
) : UseCase<Unit, List<GameCenterCategory>>() {

    private val repository = sourceFactory

    /**
     * Types.newParameterizedType describes List<GameCenterCategory>, so the element class survives
     * erasure when the mapper reads the response.
     */
    private val gameCategoriesCache = ResponseMapper<List<GameCenterCategory>>(
        Types.newParameterizedType(
            List::class.java,
            GameCenterCategory::class.java
        ),
        localDataManager
    )

    override fun buildUseCaseObservable(params: Unit): Observable<List<GameCenterCategory>> =
        repository.getService().getGameCategories()
            .map {
                gameCategoriesCache.map(it)
            }
}
