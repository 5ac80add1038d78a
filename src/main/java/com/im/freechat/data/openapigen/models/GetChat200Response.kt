/*
 * Response envelope holding one Chat; code and msg have defaults, but data is required.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class GetChat200Response (

    @Json(name = "code")
    val code: kotlin.Int = 0,

    @Json(name = "msg")
    val msg: kotlin.String = "ok",

    @Json(name = "data")
    val data: Chat

) {

}
