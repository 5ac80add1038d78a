/*
 * Submits a withdrawal request with payment id, amount and password to the SourceFactory data
 * source, and maps the response to a String with ResponseMapper. Callers bundle the three values
 * into WithdrawRequestParams.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class WithdrawRequestUseCase @Inject constructor(
    localDataManager: LocalDataManager,
    sourceFactory: SourceFactory,
) : UseCase<WithdrawRequestUseCase.WithdrawRequestParams, String>() {
    private val repository = sourceFactory

    private val resultSource = ResponseMapper<String>(String::class.java, localDataManager)

    override fun execute(params: WithdrawRequestParams): Observable<String> {
        // The amount is passed on as a String with no parsing or checks here, so the caller
        // decides its format.
        return repository.source()
            .requestWithdraw(params.paymentId, params.amount, params.password)
            .map { resultSource.map(it) }
    }

    class WithdrawRequestParams(
        val paymentId: String,
        val amount: String,
        val password: String,
    )
}
