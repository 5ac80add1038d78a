/*
 * Moshi model for an error response with a code and a message.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

/**
 * code defaults to 0, but msg has no default.
 */
data class SendText422Response (

    @Json(name = "code")
    val code: Int = 0,

    @Json(name = "msg")
    val msg: String

)
