/*
 * Fetches the game banner list from the service and passes each response through a ResponseMapper
 * built for List<BannerAdBean>, then emits what the mapper returns. The Unit params mean callers
 * supply no input.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.bean.BannerAdBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import javax.inject.Inject
import io.reactivex.Observable

class BannerAdsUseCase @Inject constructor(
    localDataManager: LocalDataManager,
    sourceFactory: SourceFactory,
) : UseCase<Unit, List<BannerAdBean>>() {

    private val repository = sourceFactory

    /**
     * The parameterized Type keeps the BannerAdBean element class, which List::class.java alone
     * loses to erasure.
     */
    private val bannerAdsCache = ResponseMapper<List<BannerAdBean>>(
        Types.newParameterizedType(
            List::class.java,
            BannerAdBean::class.java
        ),
        localDataManager
    )

    override fun buildUseCaseObservable(params: Unit): Observable<List<BannerAdBean>> =
        repository.getService().getGameBanners()
            .map {
                // If map throws here, RxJava delivers the exception to subscribers as onError
                // instead of letting it escape.
                bannerAdsCache.map(it)
            }
}
