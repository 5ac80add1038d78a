/*
 * Socket message listing the Long ids of messages deleted from one chat, so a single event covers
 * several deletions; the list is non-null and type defaults to null.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class MessagesDeleted(
    @Json(name = "chat_id")
    val chatId: kotlin.Int,
    @Json(name = "message_ids")
    val messageIds: kotlin.collections.List<kotlin.Long>,
    @Json(name = "type")
    val type: MessagesDeleted.Type? = null
) : SocketMessage{

    /**
    * Values: messagesDeleted
    */
    enum class Type(val value: kotlin.String) {
        @Json(name = "MessagesDeleted") messagesDeleted("MessagesDeleted");
    }
}
