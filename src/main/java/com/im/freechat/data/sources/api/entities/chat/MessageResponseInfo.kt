/*
 * Holds the content nested under a message's "message" key, where the type, text and expansion may
 * each be null.
 */
package com.im.freechat.data.sources.api.entities.chat

import com.squareup.moshi.Json

data class MessageResponseInfo(

    @Json(name = "_type")
    val type: Int?,

    @Json(name = "_text")
    val text: String?,

    @Json(name = "_expansion")
    val messageExpansion: MessageExpansionInfo?

)
