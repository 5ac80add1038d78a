package com.im.freechat.data.openapigen.models

import app.annotation.NonNull2
import com.squareup.moshi.Json

data class SendEndTyping (

    @Json(name = "type")
    @NonNull2
    val type: Type,

    @Json(name = "chat_id")
    val chatId: kotlin.Int

) : SocketMessage
{

    /**
     * Values: sendEndTyping
     */

    enum class Type(@NonNull2 val value: kotlin.String){

        @Json(name = "SendEndTyping")
        sendEndTyping("SendEndTyping");

    }

}
