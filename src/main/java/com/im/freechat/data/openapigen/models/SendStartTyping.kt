/*
 * Moshi model for a socket message that carries a type tag and a chat_id.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class SendStartTyping (

    @Json(name = "type")
    val type: Type,

    @Json(name = "chat_id")
    val chatId: Int

) : SocketMessage {

    /**
    * 
    * Values: sendStartTyping
    */

    enum class Type(val value: kotlin.String) {
        /**
         * The JSON name and the value string are both SendStartTyping, so both forms give the same
         * tag.
         */
        @Json(name = "SendStartTyping")
        sendStartTyping("SendStartTyping");
    }
}
