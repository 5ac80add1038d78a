/*
 * Request body with three required fields, written under the snake_case keys chat_id, from_chat_id
 * and forward_message_id.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class ForwardMessageRequest (

    @Json(name = "chat_id")
    val chatId: Int,

    @Json(name = "from_chat_id")
    val fromChatId: Int,

    @Json(name = "forward_message_id")
    val forwardMessageId: kotlin.Long

)
