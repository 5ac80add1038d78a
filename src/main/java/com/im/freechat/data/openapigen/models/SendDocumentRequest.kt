package com.im.freechat.data.openapigen.models

import app.annotation.NonNull2
import app.annotation.Nullable2
import com.squareup.moshi.Json

/**
 * chat_id and document are required. Caption and reply_to_message_id default to null when omitted.
 */
data class SendDocumentRequest (

    @Json(name = "chat_id")
    val chatId: kotlin.Int,

    @Json(name = "document")
    @NonNull2
    val document: Document,

    @Json(name = "caption")
    @Nullable2
    val caption: kotlin.String? = null,

    @Json(name = "reply_to_message_id")
    @Nullable2
    val replyToMessageId: kotlin.Long? = null

)
