/*
 * Envelope carrying one required FriendRequest in data; code and msg default to 0 and "ok".
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class GetFriendRequest200Response (

    @Json(name = "code")
    val code: kotlin.Int = 0,

    @Json(name = "msg")
    val msg: kotlin.String = "ok",

    @Json(name = "data")
    val data: FriendRequest

) {

}
