/*
 * Moshi-mapped reply with a status code, a message and a list of User records, the only field
 * without a default.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class GetFriends200Response (
    @Json(name = "code")
    val code: kotlin.Int = 0,
    @Json(name = "msg")
    val msg: kotlin.String = "ok",
    @Json(name = "data")
    val `data`: kotlin.collections.List<User>
)
