/*
 * Loads the available payment methods from the SourceFactory data source and maps each response to
 * a List of PaymentMethod with ResponseMapper, taking no input.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.bean.gamecenter.PaymentMethod
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

class PaymentMethodsUseCase @Inject constructor(
    sourceFactory: SourceFactory,
    localDataManager: LocalDataManager,
) : UseCase<Unit, List<PaymentMethod>>() {
    private val repository = sourceFactory

    /**
     * Built once per instance and reused by every execute call; the parameterized List type gives
     * the mapper the element type to produce.
     */
    val paymentMethodSource = ResponseMapper<List<PaymentMethod>>(
        Types.newParameterizedType(List::class.java, PaymentMethod::class.java),
        localDataManager,
    )

    override fun execute(params: Unit): Observable<List<PaymentMethod>> {
        return repository.source().getPaymentMethods().map { paymentMethodSource.map(it) }
    }
}
