/*
 * Request body pairing a chat id with a Long message id.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class PinMessageRequest(
    @Json(name = "chat_id")
    val chatId: kotlin.Int,
    @Json(name = "message_id")
    val messageId: kotlin.Long
)
