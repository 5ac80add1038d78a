package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

/**
 * @param caption 编辑消息的文字内容.
 */
data class EditMessageCaptionRequest (

    @Json(name = "chat_id")
    val chatId: Int,

    @Json(name = "message_id")
    val messageId: Long,

    /* 编辑消息的文字内容. */
    @Json(name = "caption")
    val caption: String

)
