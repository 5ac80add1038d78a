/*
 * Holds one chat message as Moshi reads it from JSON: the sender, a numeric message type, an
 * optional event type and expansion, and the nested content body.
 */
package com.im.freechat.data.sources.api.entities.chat

import com.squareup.moshi.Json

data class MessageResponseDetails(

    @Json(name = "msg_type") val systemMessageType: Int,

    @Json(name = "event_type")
    val eventType: String?,

    @Json(name = "from_user_unique_name")
    val senderId: String,

    @Json(name = "from_user_expansion")
    val userExpansion: UserExpansionInfo?,

    @Json(name = "message")
    val contentDetails: MessageResponseInfo

)
