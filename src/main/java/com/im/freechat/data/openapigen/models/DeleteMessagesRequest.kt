/*
 * Moshi maps this body to one integer "chat_id" and a list of Long "message_ids".
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class DeleteMessagesRequest (

    @Json(name = "chat_id")
    val chatId: Int,

    @Json(name = "message_ids")
    val messageIds: List<Long>

)
