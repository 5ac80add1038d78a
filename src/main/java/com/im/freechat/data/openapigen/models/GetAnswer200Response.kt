/*
 * Moshi-mapped response envelope: code and msg default to 0 and "ok", and the data list may be
 * null.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class GetAnswer200Response (

    @Json(name = "code")
    val code: kotlin.Int = 0,

    @Json(name = "msg")
    val msg: kotlin.String = "ok",

    @Json(name = "data")
    val data: kotlin.collections.List<GetAnswer200ResponseDataInner>? = null

) {

}
