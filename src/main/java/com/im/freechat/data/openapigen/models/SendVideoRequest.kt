/*
 * Moshi request body that pairs a chat_id with a Video, plus an optional caption and reply id.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

/**
 * Both optional fields default to null.
 */
data class SendVideoRequest (

    @Json(name = "chat_id")
    val chatId: Int,

    @Json(name = "video")
    val video: Video,

    @Json(name = "caption")
    val caption: String? = null,

    @Json(name = "reply_to_message_id")
    val replyToMessageId: Long? = null

)
