/*
 * Span located by offset and length, with optional color, url and jump target; JSON key id fills
 * jumpId.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

data class ChatNotificationEntity (
    val offset: Int,
    val length: Int,
    val type: ChatEntityType,
    val color: String?,
    val url: String?,
    val target: String?,
    val jump: JumpType?,
    @Json(name = "id")
    val jumpId: Int?,
    val jumpUserIsMystery: Boolean?,
)
