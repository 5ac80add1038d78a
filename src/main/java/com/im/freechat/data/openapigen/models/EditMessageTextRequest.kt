package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

/**
 * @param text 编辑消息的文字内容.
 */
data class EditMessageTextRequest (

    @Json(name = "chat_id")
    val chatId: Int,

    @Json(name = "message_id")
    val messageId: Long,

    /* 编辑消息的文字内容. */
    @Json(name = "text")
    val text: String

)
