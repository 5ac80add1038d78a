/*
 * Request body that sends a Document to a chat. Moshi writes it to JSON with snake_case keys.
 */
package com.im.freechat.data.openapigen.models

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.squareup.moshi.Json

/**
 * The text property is written under the JSON key caption. Both text and replyToMessageId default
 * to null.
 */
data class SendDocumentRequest (

    @Json(name = "chat_id")
    val chatId: kotlin.Int,

    @Json(name = "document")
    @NonNull
    val document: Document,

    @Json(name = "caption")
    @Nullable
    val text: kotlin.String? = null,

    @Json(name = "reply_to_message_id")
    @Nullable
    val replyToMessageId: kotlin.Long? = null

)
