package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

/** A finished payment: the new coin balance, the coins left to the next level and the level. */
data class PaymentSuccessMsg(
    @Json(name = "coinbalance") val coinBalance: Int = 0,
    @Json(name = "remainfornextlev") val remainForNextLevel: Int = 0,
    val level: Int? = null,
) : WsMessage
