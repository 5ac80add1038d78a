/*
 * Holds the reply to a message sync, read from JSON by Moshi.
 */
package com.im.freechat.data.sources.api.entities.chat

import com.squareup.moshi.Json

/**
 * "msg_id" is its only mapped field and is declared non-null.
 */
data class SyncMessageResponse(
    @Json(name = "msg_id")
    val id: String,
)
