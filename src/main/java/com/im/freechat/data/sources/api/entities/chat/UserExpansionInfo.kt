/*
 * Uses the same JSON keys and nullable types as UserExpansion.
 */
package com.im.freechat.data.sources.api.entities.chat

import com.squareup.moshi.Json

/**
 * No property has a default, so Kotlin code must pass all six values, nulls included, when
 * constructing one.
 */
data class UserExpansionInfo(
    @Json(name = "name")
    val name: String?,
    @Json(name = "nickname")
    val nickname: String?,
    @Json(name = "avatarUrl")
    val avatarUrl: String?,
    @Json(name = "pinned_chat_time")
    val pinnedChatTime: String?,
    @Json(name = "bio")
    val bio: String?,
    @Json(name = "is_mystery")
    val isMystery: Boolean?,
)
