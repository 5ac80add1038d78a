/*
 * Confirms a withdrawal by passing an id and a WithdrawOperation to the data source from
 * SourceFactory, then maps each response to a String with ResponseMapper. Callers wrap both values
 * in ConfirmWithdrawParams before calling execute.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class ConfirmWithdrawUseCase @Inject constructor(
    localDataManager: LocalDataManager,
    sourceFactory: SourceFactory,
) : UseCase<ConfirmWithdrawUseCase.ConfirmWithdrawParams, String>() {
    private val repository = sourceFactory

    private val resultSource = ResponseMapper<String>(String::class.java, localDataManager)

    override fun execute(params: ConfirmWithdrawParams): Observable<String> {
        // source() is called on each execute call, not once at construction.
        return repository.source()
            .confirmWithdraw(params.id, params.confirm)
            .map { resultSource.map(it) }
    }

    class ConfirmWithdrawParams(
        val id: String,
        val confirm: WithdrawOperation,
    )
}
