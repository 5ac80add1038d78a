/*
 * Fetches the available top-up methods and maps each response into a list of TopupMethod with a
 * ResponseMapper built once per use case instance.
 */
package com.elverel.aknkaksd.domain.usecase.topup

import com.elverel.aknkaksd.data.bean.TopupMethod
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Get Topup Methods
 */
class GetTopupMethodsUseCase @Inject constructor(
        private val sourceFactory: SourceFactory,
        localDataManager: LocalDataManager
) : UseCase<Unit, List<TopupMethod>>() {
    /**
     * Types.newParameterizedType supplies List<TopupMethod> as one Type, since List::class.java
     * carries no element type. localDataManager reaches only the mapper here.
     */
    private val responseMapper = ResponseMapper<List<TopupMethod>>(
            Types.newParameterizedType(List::class.java, TopupMethod::class.java),
            localDataManager
    )

    override fun buildUseCaseObservable(params: Unit): Observable<List<TopupMethod>> = sourceFactory.apiService().topupMethods()
            .map(responseMapper::map)
}
