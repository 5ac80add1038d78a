/*
 * Sends a top-up payment for a channel code and option id to the API service and maps each
 * response into a String through a ResponseMapper created once per instance.
 */
package com.elverel.aknkaksd.domain.usecase.topup

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Topup payment
 */
class TopupPayUseCase @Inject constructor(
        private val sourceFactory: SourceFactory,
        localDataManager: LocalDataManager
) : UseCase<TopupPayUseCase.Params, String>() {
    private val responseMapper = ResponseMapper<String>(
            String::class.java,
            localDataManager
    )

    /**
     * The Params fields go to topupPay in declaration order, so Params("X", 3) calls topupPay("X",
     * 3).
     */
    override fun buildUseCaseObservable(params: Params): Observable<String> =
        sourceFactory.apiService().topupPay(params.channelCode, params.optionId)
                .map(responseMapper::map)

    data class Params(val channelCode: String, val optionId: Int)
}
