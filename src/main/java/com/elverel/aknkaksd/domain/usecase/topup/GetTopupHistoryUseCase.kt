/*
 * Fetches the top-up history without any input and maps each response into a list of TopupHistory.
 * The ResponseMapper is built once and reused for every call.
 */
package com.elverel.aknkaksd.domain.usecase.topup

import com.elverel.aknkaksd.data.bean.TopupHistory
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Get Topups History
 */
class GetTopupHistoryUseCase @Inject constructor(
        private val sourceFactory: SourceFactory,
        localDataManager: LocalDataManager,
) : UseCase<Unit, List<TopupHistory>>() {
    /**
     * The mapper gets the full List<TopupHistory> type from Moshi. localDataManager is only a
     * constructor parameter and is used nowhere else.
     */
    private val responseMapper = ResponseMapper<List<TopupHistory>>(
            Types.newParameterizedType(List::class.java, TopupHistory::class.java),
            localDataManager
    )

    override fun buildUseCaseObservable(params: Unit): Observable<List<TopupHistory>> = sourceFactory.apiService().topupHistory()
            .map(responseMapper::map)
}
