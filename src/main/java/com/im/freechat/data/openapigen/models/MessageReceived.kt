/*
 * Socket message that wraps one full Message object; its type tag is nullable and defaults to
 * null.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class MessageReceived(
    @Json(name = "message")
    val message: Message,
    @Json(name = "type")
    val type: MessageReceived.Type? = null
) : SocketMessage{

    /**
    * Values: messageReceived
    */
    enum class Type(val value: kotlin.String) {
        @Json(name = "MessageReceived") messageReceived("MessageReceived");
    }
}
