/*
 * Moshi request body with a chat_id, the text, and an optional reply id.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

/**
 * replyToMessageId stays null unless it is given.
 */
data class SendTextRequest (

    @Json(name = "chat_id")
    val chatId: Int,

    @Json(name = "text")
    val text: String,

    @Json(name = "reply_to_message_id")
    val replyToMessageId: Long? = null

)
