package com.im.freechat.data.openapigen.models

import app.annotation.Nullable2
import com.squareup.moshi.Json

/**
 * receiver_id is required. The optional message defaults to null when omitted.
 */
data class SendFriendRequestRequest (

    @Json(name = "receiver_id")
    val receiverId: kotlin.Int,

    @Json(name = "message")
    @Nullable2
    val message: kotlin.String? = null

)
