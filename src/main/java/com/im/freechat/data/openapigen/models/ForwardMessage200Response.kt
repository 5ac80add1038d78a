/*
 * Response body for forwarding, with required Long data; code and msg default to 0 and "ok".
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class ForwardMessage200Response (

    @Json(name = "code")
    val code: Int = 0,

    @Json(name = "msg")
    val msg: String = "ok",

    @Json(name = "data")
    val data: kotlin.Long

)
