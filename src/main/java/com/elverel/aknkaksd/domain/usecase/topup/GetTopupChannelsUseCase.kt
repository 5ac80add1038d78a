/*
 * Fetches the top-up channels for a String parameter and maps each response into a list of
 * TopupChannel through a ResponseMapper created once per instance.
 */
package com.elverel.aknkaksd.domain.usecase.topup

import com.elverel.aknkaksd.data.bean.TopupChannel
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Topup channels
 */
class GetTopupChannelsUseCase @Inject constructor(
        private val sourceFactory: SourceFactory,
        localDataManager: LocalDataManager
) : UseCase<String, List<TopupChannel>>() {
    /**
     * The parameterized type carries TopupChannel as the element type, which List::class.java
     * alone would lose to erasure.
     */
    private val responseMapper = ResponseMapper<List<TopupChannel>>(
            Types.newParameterizedType(List::class.java, TopupChannel::class.java),
            localDataManager
    )

    /**
     * The String parameter is passed to topupChannels unchanged.
     */
    override fun buildUseCaseObservable(params: String): Observable<List<TopupChannel>> = sourceFactory.apiService().topupChannels(params)
            .map(responseMapper::map)
}
