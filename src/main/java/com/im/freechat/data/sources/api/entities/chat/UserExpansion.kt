/*
 * Models a user's profile extras (names, avatar, bio, pinned chat time and a mystery flag) as a
 * Moshi-mapped JSON object.
 */
package com.im.freechat.data.sources.api.entities.chat

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers can build one while setting only some fields, and
 * pinnedChatTime is kept as a string.
 */
data class UserExpansion(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "nickname")
    val nickname: String? = null,
    @Json(name = "avatarUrl")
    val avatarUrl: String? = null,
    @Json(name = "pinned_chat_time")
    val pinnedChatTime: String? = null,
    @Json(name = "bio")
    val bio: String? = null,
    @Json(name = "is_mystery")
    val isMystery: Boolean? = null,
)
