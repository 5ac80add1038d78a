/*
 * Nested ad payload of RollAdMsg, with an optional title plus a required url and UrlTarget.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.elverel.aknkaksd.data.bean.UrlTarget

data class RoomAd(
    val title: String?,
    val url: String,
    val target: UrlTarget,
)
