/*
 * Fetches the peerage price list, maps it to a list of PeeragePriceBean, saves it through
 * LocalDataManager and emits Unit once saving returns.
 */
package com.elverel.aknkaksd.domain.usecase.app

import com.elverel.aknkaksd.data.bean.PeeragePriceBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

class PeeragePriceUseCase @Inject constructor(
        private val localDataManager: LocalDataManager,
        private val sourceFactory: SourceFactory) : UseCase<Unit, Unit>() {

    /**
     * A raw List class carries no element type, so Moshi's Types.newParameterizedType supplies
     * List<PeeragePriceBean> to tell the mapper what each element is.
     */
    val peeragePriceCache = ResponseMapper<List<PeeragePriceBean>>(Types.newParameterizedType(List::class.java, PeeragePriceBean::class.java), localDataManager)

    override fun buildUseCaseObservable(params: Unit): Observable<Unit> {
        return sourceFactory.api().peeragePrices.map { peeragePriceCache.map(it) }
                .map {
                    localDataManager.savePeeragePrices(it)
                }
    }

}
