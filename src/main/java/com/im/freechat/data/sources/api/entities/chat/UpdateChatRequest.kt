/*
 * Carries a user id, a conversation id and a ChatExpansion, serialized by Moshi for a conversation
 * update.
 */
package com.im.freechat.data.sources.api.entities.chat

import com.squareup.moshi.Json

/**
 * The expansion is non-null here and goes under "conv_expansion".
 */
data class UpdateChatRequest(
    @Json(name = "unique_name")
    val userId: Int,
    @Json(name = "conv_id")
    val chatId: String,
    @Json(name = "conv_expansion")
    val expansion: ChatExpansion,
)
