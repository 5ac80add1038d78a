/*
 * Moshi maps "code" and "msg"; built without arguments, the reply holds 0 and "ok".
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class EditMessageText200Response (

    @Json(name = "code")
    val code: Int = 0,

    @Json(name = "msg")
    val msg: String = "ok"

)
