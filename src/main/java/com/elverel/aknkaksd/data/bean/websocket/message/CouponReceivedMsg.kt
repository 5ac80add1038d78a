/*
 * A WsMessage whose only payload is the received CouponBean.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.elverel.aknkaksd.data.bean.coupon.CouponBean

data class CouponReceivedMsg(
    val coupon: CouponBean,
) : WsMessage
