/*
 * Request body that sends several media messages to one conversation in one call, each one a
 * SendMessageRequest serialized in the media_group list.
 */
package com.im.freechat.data.sources.api.entities.chat

import com.squareup.moshi.Json

data class SendMediaMessageRequest(

    @Json(name = "unique_name")
    val userId: String,

    @Json(name = "conv_id")
    val chatId: String,

    @Json(name = "media_group")
    val mediaGroup: List<SendMessageRequest>

)
