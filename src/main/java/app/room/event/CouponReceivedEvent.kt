/*
 * UI event that hands a received coupon bean to its consumer.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.coupon.CouponBean

data class CouponReceivedEvent(
    val coupon: CouponBean
) : UiEvent()
