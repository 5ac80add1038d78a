/*
 * Fetches the withdrawal configuration from the SourceFactory data source and maps each response
 * into WithdrawConfig through ResponseMapper, with Unit as the only input.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.bean.gamecenter.WithdrawConfig
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class WithdrawConfigUseCase @Inject constructor(
    localDataManager: LocalDataManager,
    sourceFactory: SourceFactory,
) : UseCase<Unit, WithdrawConfig>() {
    private val repository = sourceFactory

    /**
     * A plain class token is enough because WithdrawConfig is not generic, unlike the List results
     * of the game list and payment use cases.
     */
    private val configSource = ResponseMapper<WithdrawConfig>(
        WithdrawConfig::class.java,
        localDataManager,
    )

    override fun execute(params: Unit): Observable<WithdrawConfig> {
        return repository.source().getWithdrawConfig().map { configSource.map(it) }
    }
}
