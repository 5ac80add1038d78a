/*
 * Response body read by Moshi. If the keys are missing, the Kotlin defaults set code to 0 and msg
 * to "ok". The data string has no default, so it must always be present.
 */
package com.im.freechat.data.openapigen.models

import androidx.annotation.NonNull
import com.squareup.moshi.Json

data class PreSignedUrl200Response (

    @Json(name = "code")
    val code: Int = 0,

    @Json(name = "msg")
    @NonNull
    val msg: kotlin.String = "ok",

    @Json(name = "data")
    @NonNull
    val data: kotlin.String

)
