/*
 * Pinned-message data read from JSON, where user_id is a string here, unlike the Int sent in
 * PinnedMessageInfo, and either field may be null.
 */
package com.im.freechat.data.sources.api.entities.chat

import com.squareup.moshi.Json

data class PinnedMessageResponse(
    @Json(name = "msg_id")
    val msgId: String?,
    @Json(name = "user_id")
    val pinnedUserId: String?
)
