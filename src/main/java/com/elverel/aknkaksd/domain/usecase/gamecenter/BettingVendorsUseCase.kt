/*
 * Loads betting history vendors for the String given as params, which goes unchanged to
 * getBettingVendors. Each response is turned into List<BettingHistoryVendor> by a ResponseMapper
 * that shares the injected LocalDataManager, and the result is emitted.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.bean.gamecenter.BettingHistoryVendor
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import javax.inject.Inject
import io.reactivex.Observable

class BettingVendorsUseCase @Inject constructor(
    localDataManager: LocalDataManager,
    sourceFactory: SourceFactory,
) : UseCase<String, List<BettingHistoryVendor>>() {

    private val repository = sourceFactory

    /**
     * Created once per use case instance and reused for every response. The parameterized List
     * type keeps the element class at runtime.
     */
    private val bettingVendorsCache = ResponseMapper<List<BettingHistoryVendor>>(
        Types.newParameterizedType(
            List::class.java,
            BettingHistoryVendor::class.java
        ),
        localDataManager
    )

    override fun buildUseCaseObservable(params: String): Observable<List<BettingHistoryVendor>> =
        repository.getService().getBettingVendors(params)
            .map {
                bettingVendorsCache.map(it)
            }
}
