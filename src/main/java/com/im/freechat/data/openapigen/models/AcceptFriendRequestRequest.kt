/*
 * This is the JSON body naming a friend request by request_id; FriendApi sends it both to accept
 * and to reject.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class AcceptFriendRequestRequest (
    @Json(name = "request_id")
    val requestId: kotlin.Int
)
