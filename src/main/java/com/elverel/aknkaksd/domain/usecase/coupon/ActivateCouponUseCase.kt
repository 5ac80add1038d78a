/*
 * Activates one coupon by id through the current data source. The raw reply goes through a
 * ResponseMapper typed as Any, so no specific result shape is expected from activation.
 */
package com.elverel.aknkaksd.domain.usecase.coupon

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable

class ActivateCouponUseCase @javax.inject.Inject constructor(
    private val sourceFactory: SourceFactory,
    private val localDataManager: LocalDataManager
) : UseCase<ActivateCouponUseCase.Params, Any>() {
    private val responseHandler: ResponseMapper<Any> = ResponseMapper(Any::class.java, localDataManager)

    override fun buildObservable(params: Params): Observable<Any> {
        // dataSource() is resolved on every build, not cached when the use case is constructed.
        return sourceFactory.dataSource()
            .activateCoupon(params.couponId)
            .map { responseHandler.map(it) }
    }

    data class Params(private val id: String) {
        val couponId: String
            get() = id
    }
}
