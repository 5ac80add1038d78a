/*
 * Maps the popup kinds to their JSON strings, where "anchorid" becomes Room.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

enum class PopupType {
    @Json(name = "url")
    Url,

    @Json(name = "message")
    Message,

    @Json(name = "anchorid")
    Room
}
