/*
 * Socket message that pairs a chat id with a type enum that has a single value.
 */
package com.im.freechat.data.openapigen.models

import androidx.annotation.NonNull
import com.squareup.moshi.Json

data class SendEndTyping (

    @Json(name = "type")
    @NonNull
    val type: Type,

    @Json(name = "chat_id")
    val chatId: kotlin.Int

) : SocketMessage
{

    /**
     * Values: sendEndTyping
     */

    enum class Type(@NonNull val value: kotlin.String){

        /**
         * Moshi serializes this constant as the string SendEndTyping, the same text as its value
         * field.
         */
        @Json(name = "SendEndTyping")
        sendEndTyping("SendEndTyping");

    }

}
