/*
 * Socket message carrying the chat id and the Long message id of a read message; type is nullable
 * and defaults to null.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class MessageRead(
    @Json(name = "chat_id")
    val chatId: kotlin.Int,
    @Json(name = "message_id")
    val messageId: kotlin.Long,
    @Json(name = "type")
    val type: MessageRead.Type? = null
) : SocketMessage{

    /**
    * Values: messageRead
    */
    enum class Type(val value: kotlin.String) {
        @Json(name = "MessageRead") messageRead("MessageRead");
    }
}
