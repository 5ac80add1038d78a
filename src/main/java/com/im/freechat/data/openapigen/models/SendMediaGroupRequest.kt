package com.im.freechat.data.openapigen.models

import app.annotation.NonNull2
import app.annotation.Nullable2
import com.squareup.moshi.Json

/**
 * media holds one MediaGroup. Caption and reply_to_message_id default to null when omitted.
 */
data class SendMediaGroupRequest (

    @Json(name = "chat_id")
    val chatId: kotlin.Int,

    @Json(name = "media")
    @NonNull2
    val media: MediaGroup,

    @Json(name = "caption")
    @Nullable2
    val caption: kotlin.String? = null,

    @Json(name = "reply_to_message_id")
    @Nullable2
    val replyToMessageId: kotlin.Long? = null

)
