/*
 * Fetches top-up agents from the API service and maps each response into a TopupAgentsResponse
 * through a ResponseMapper made once per instance.
 */
package com.elverel.aknkaksd.domain.usecase.topup

import com.elverel.aknkaksd.data.bean.TopupAgentsResponse
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Get topup agents
 */
class GetTopupAgentsUseCase @Inject constructor(
        private val sourceFactory: SourceFactory,
        localDataManager: LocalDataManager
) : UseCase<Unit, TopupAgentsResponse>() {
    /**
     * localDataManager is a plain constructor parameter, not a property, so it is only reachable
     * here in the initializer that hands it to the mapper.
     */
    private val responseMapper = ResponseMapper<TopupAgentsResponse>(
            TopupAgentsResponse::class.java,
            localDataManager
    )

    override fun buildUseCaseObservable(params: Unit): Observable<TopupAgentsResponse> = sourceFactory.apiService().topupAgents().map(responseMapper::map)
}
