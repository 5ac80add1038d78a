package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

/**
 * @param media 新的媒体组内容.
 */
data class EditMessageMediaGroupRequest (

    @Json(name = "chat_id")
    val chatId: Int,

    @Json(name = "message_id")
    val messageId: Long,

    /* 新的媒体组内容. */
    @Json(name = "media")
    val media: MediaGroup

)
