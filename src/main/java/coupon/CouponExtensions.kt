package coupon

import com.elverel.aknkaksd.data.bean.coupon.CouponBean
import com.elverel.aknkaksd.data.bean.coupon.CouponType
import com.elverel.aknkaksd.domain.LocalDataManager

/** The coupons of this type that are activated and not yet expired (server time, in seconds). */
fun List<CouponBean>.getByType(type: CouponType, localDataManager: LocalDataManager): List<CouponBean> {
    val now = localDataManager.serverTimeMillis() / 1000
    return filter { it.type == type && it.activatedAt != null && (it.expiredAt == 0L || it.expiredAt > now) }
}
