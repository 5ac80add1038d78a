/*
 * Moshi-mapped reply with a status code, a message and one page of message updates under data.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class GetMessageUpdates200Response (
    @Json(name = "code")
    val code: kotlin.Int = 0,
    @Json(name = "msg")
    val msg: kotlin.String = "ok",
    @Json(name = "data")
    val `data`: GetMessageUpdates200ResponseData
)
