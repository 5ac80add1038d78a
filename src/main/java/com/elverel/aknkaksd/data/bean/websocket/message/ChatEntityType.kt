/*
 * Chat text styling kinds, which Moshi matches against the lowercase JSON strings given in each
 * @Json.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

enum class ChatEntityType {
    @Json(name = "bold")
    BOLD,
    @Json(name = "italic")
    ITALIC,
    @Json(name = "color")
    COLOR,
    @Json(name = "url")
    URL,
    @Json(name = "jump")
    JUMP;
}
