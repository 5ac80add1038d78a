/*
 * Fetches the coupon list, which takes no input (Unit), and maps the raw reply into a list of
 * CouponBean through a ResponseMapper.
 */
package com.elverel.aknkaksd.domain.usecase.coupon

import com.elverel.aknkaksd.data.bean.coupon.CouponBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable

class GetCouponsUseCase @javax.inject.Inject constructor(
    private val sourceFactory: SourceFactory,
    private val localDataManager: LocalDataManager
) : UseCase<Unit, List<CouponBean>>() {
    /**
     * Types.newParameterizedType builds List<CouponBean> as a reflective type, because a plain
     * List class object would lose the element type to erasure.
     */
    private val responseHandler: ResponseMapper<List<CouponBean>> = ResponseMapper(
        Types.newParameterizedType(List::class.java, CouponBean::class.java),
        localDataManager
    )

    override fun buildObservable(params: Unit): Observable<List<CouponBean>> {
        return sourceFactory.dataSource()
            .getCouponsList()
            .map { responseHandler.map(it) }
    }
}
