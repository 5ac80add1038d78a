/*
 * Response envelope whose code, msg and data have the constructor defaults 0, "ok" and "pong".
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class Ping200Response(
    @Json(name = "code")
    val code: kotlin.Int = 0,
    @Json(name = "msg")
    val msg: kotlin.String = "ok",
    @Json(name = "data")
    val `data`: kotlin.String = "pong"
)
