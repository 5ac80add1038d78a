/*
 * Socket message carrying only a chat id and no message id; type is nullable and defaults to null.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class MessageUnpinned(
    @Json(name = "chat_id")
    val chatId: kotlin.Int,
    @Json(name = "type")
    val type: MessageUnpinned.Type? = null
) : SocketMessage{

    /**
    * Values: messageUnpinned
    */
    enum class Type(val value: kotlin.String) {
        @Json(name = "MessageUnpinned") messageUnpinned("MessageUnpinned");
    }
}
