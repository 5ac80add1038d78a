/*
 * This is the JSON body of a complaint about a chat; message_id and reason are optional and
 * default to null.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class ComplaintRequest (
    @Json(name = "chat_id")
    val chatId: kotlin.Int,
    @Json(name = "message_id")
    val messageId: kotlin.Long? = null,
    @Json(name = "reason")
    val reason: kotlin.String? = null
)
