package com.im.freechat.data.openapigen.models

import app.annotation.NonNull2
import app.annotation.Nullable2
import com.squareup.moshi.Json

/**
 * chat_id and photo are required. reply_to_message_id is a Long, unlike the Int chat_id.
 */
data class SendPhotoRequest (

    @Json(name = "chat_id")
    val chatId: kotlin.Int,

    @Json(name = "photo")
    @NonNull2
    val photo: Photo,

    @Json(name = "caption")
    @Nullable2
    val caption: kotlin.String? = null,

    @Json(name = "reply_to_message_id")
    @Nullable2
    val replyToMessageId: kotlin.Long? = null

)
