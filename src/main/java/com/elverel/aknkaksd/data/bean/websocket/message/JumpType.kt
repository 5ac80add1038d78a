/*
 * Values for ChatNotificationEntity.jump; Moshi matches each constant to its snake_case JSON
 * string.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

enum class JumpType{
    @Json(name = "game_center")
    GAME_CENTER,
    @Json(name = "stream")
    STREAM,
    @Json(name = "user_card")
    USER_CARD
}
