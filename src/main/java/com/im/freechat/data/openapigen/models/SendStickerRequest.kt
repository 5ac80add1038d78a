/*
 * Moshi request body with a chat_id, a sticker string and an optional reply id.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

/**
 * If the reply id is left out, it stays null.
 */
data class SendStickerRequest (

    @Json(name = "chat_id")
    val chatId: Int,

    @Json(name = "sticker")
    val sticker: String,

    @Json(name = "reply_to_message_id")
    val replyToMessageId: Long? = null

)
