/*
 * This is the JSON body for cancelFriendRequest; it names the other user by user_id.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class CancelFriendRequestRequest (
    @Json(name = "user_id")
    val userId: kotlin.Int
)
