/*
 * Submits a withdrawal with a payment method and a code, then maps the raw reply to a Long through
 * a ResponseMapper. The result type is declared Long?, so a subscriber may receive a null value.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.bean.gamecenter.PaymentMethod
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable

class WithdrawUseCase @javax.inject.Inject constructor(localDataManager: LocalDataManager, sourceFactory: SourceFactory) : UseCase<WithdrawUseCase.WithdrawParams, Long?>() {
    /**
     * javaObjectType gives the boxed java.lang.Long rather than the primitive long, which a
     * nullable result requires.
     */
    private val resultMapper: ResponseMapper<Long?> = ResponseMapper(Long::class.javaObjectType, localDataManager)
    private val repository: SourceFactory = sourceFactory

    override fun buildObservable(params: WithdrawParams): Observable<Long?> {
        return repository.dataSource().withdraw(params.paymentMethod, params.code)
                .map {
                    resultMapper.map(it)
                }
    }

    class WithdrawParams(val paymentMethod: PaymentMethod, val code: String)
}
