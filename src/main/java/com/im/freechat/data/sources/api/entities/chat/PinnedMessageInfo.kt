/*
 * Nested pin details sent inside PinMessageRequest: a message id that may be null, plus an Int
 * under user_id.
 */
package com.im.freechat.data.sources.api.entities.chat

import com.squareup.moshi.Json

data class PinnedMessageInfo(
    @Json(name = "msg_id")
    val messageId: String?,
    @Json(name = "user_id")
    val userSign: Int
)
