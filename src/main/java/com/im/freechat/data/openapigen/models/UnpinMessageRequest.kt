/*
 * Moshi request body that holds just a chat_id.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

/**
 * chatId is required and has no default.
 */
data class UnpinMessageRequest (

    @Json(name = "chat_id")
    val chatId: Int

)
