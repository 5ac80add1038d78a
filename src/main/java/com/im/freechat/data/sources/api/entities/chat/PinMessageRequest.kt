/*
 * Request body for pinning a message, made of a numeric user, the conversation id and the pinned
 * message's details in a nested object.
 */
package com.im.freechat.data.sources.api.entities.chat

import com.squareup.moshi.Json

data class PinMessageRequest(

    @Json(name = "unique_name")
    val userId: Int,

    @Json(name = "conv_id")
    val chatId: String,

    @Json(name = "pinned_msg_info")
    val pinnedMsgInfo: PinnedMessageInfo

)
