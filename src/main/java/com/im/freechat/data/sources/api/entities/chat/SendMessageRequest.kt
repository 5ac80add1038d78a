/*
 * Defines the body of a request that posts a message to a conversation, with Moshi mapping each
 * Kotlin property to the JSON key in its annotation.
 */
package com.im.freechat.data.sources.api.entities.chat

import com.squareup.moshi.Json

/**
 * userId is written under the key "unique_name", and every field after chatId is nullable.
 */
data class SendMessageRequest(
    @Json(name = "unique_name")
    val userId: Int,
    @Json(name = "conv_id")
    val chatId: String,
    @Json(name = "message")
    val message: String?,
    @Json(name = "_type")
    val type: Int?,
    @Json(name = "expansion")
    val expansion: MessageExpansion?,
    @Json(name = "mention_list")
    val mentionList: Map<String, String>?,
    @Json(name = "mention_all")
    val mentionAll: Int?,
)
