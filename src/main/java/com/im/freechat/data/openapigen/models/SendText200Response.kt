/*
 * Moshi success response whose data field holds a Long.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

/**
 * Only data is required to build one; code and msg default to 0 and "ok".
 */
data class SendText200Response (

    @Json(name = "code")
    val code: Int = 0,

    @Json(name = "msg")
    val msg: kotlin.String = "ok",

    @Json(name = "data")
    val data: Long

)
