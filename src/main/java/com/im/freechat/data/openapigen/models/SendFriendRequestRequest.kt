/*
 * Request body that names the friend request's recipient by receiver_id. The message is optional
 * and defaults to null.
 */
package com.im.freechat.data.openapigen.models

import androidx.annotation.Nullable
import com.squareup.moshi.Json

data class SendFriendRequestRequest (

    @Json(name = "receiver_id")
    val receiverId: kotlin.Int,

    @Json(name = "message")
    @Nullable
    val message: kotlin.String? = null

)
