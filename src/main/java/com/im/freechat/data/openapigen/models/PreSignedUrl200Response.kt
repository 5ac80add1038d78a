package com.im.freechat.data.openapigen.models

import app.annotation.NonNull2
import com.squareup.moshi.Json

/**
 * Only data lacks a default, so every instance must be given a data string.
 */
data class PreSignedUrl200Response (

    @Json(name = "code")
    val code: Int = 0,

    @Json(name = "msg")
    @NonNull2
    val msg: kotlin.String = "ok",

    @Json(name = "data")
    @NonNull2
    val data: kotlin.String

)
