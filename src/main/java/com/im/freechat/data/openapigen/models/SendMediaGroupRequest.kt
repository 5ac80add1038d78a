/*
 * Request body that sends a MediaGroup to a chat as JSON through Moshi.
 */
package com.im.freechat.data.openapigen.models

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.squareup.moshi.Json

/**
 * The text property is written under the JSON key caption. Both text and replyToMessageId default
 * to null when omitted.
 */
data class SendMediaGroupRequest (

    @Json(name = "chat_id")
    val chatId: kotlin.Int,

    @Json(name = "media")
    @NonNull
    val media: MediaGroup,

    @Json(name = "caption")
    @Nullable
    val text: kotlin.String? = null,

    @Json(name = "reply_to_message_id")
    @Nullable
    val replyToMessageId: kotlin.Long? = null

)
