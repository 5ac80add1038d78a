/*
 * Request body that sends a Photo to a chat as JSON through Moshi.
 */
package com.im.freechat.data.openapigen.models

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.squareup.moshi.Json

/**
 * The text property is written under the JSON key caption. The optional text and replyToMessageId
 * default to null.
 */
data class SendPhotoRequest (

    @Json(name = "chat_id")
    val chatId: kotlin.Int,

    @Json(name = "photo")
    @NonNull
    val photo: Photo,

    @Json(name = "caption")
    @Nullable
    val text: kotlin.String? = null,

    @Json(name = "reply_to_message_id")
    @Nullable
    val replyToMessageId: kotlin.Long? = null

)
