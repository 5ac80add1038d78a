/*
 * This is the Moshi model of one chat message. id, chat_id, sender_id and date have no default.
 * Text and each attachment kind are separate nullable fields defaulting to null, so a message may
 * carry none or several. The id is a Long while chat_id is an Int.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class Message (
    @Json(name = "id")
    val id: kotlin.Long,
    @Json(name = "chat_id")
    val chatId: kotlin.Int,
    @Json(name = "sender_id")
    val senderId: kotlin.Int,
    @Json(name = "date")
    val date: kotlin.Long,
    @Json(name = "text")
    val text: kotlin.String? = null,
    @Json(name = "photo")
    val photo: Photo? = null,
    @Json(name = "video")
    val video: Video? = null,
    @Json(name = "document")
    val document: Document? = null,
    @Json(name = "animation")
    val animation: Animation? = null,
    @Json(name = "media_group")
    val mediaGroup: MediaGroup? = null,
    @Json(name = "reply_to_message_id")
    val replyToMessageId: kotlin.Long? = null,
    @Json(name = "forward_sender")
    val forwardSender: User? = null,
    @Json(name = "edited_at")
    val editedAt: kotlin.Long? = null,
    @Json(name = "deleted_at")
    val deletedAt: kotlin.Long? = null
)
