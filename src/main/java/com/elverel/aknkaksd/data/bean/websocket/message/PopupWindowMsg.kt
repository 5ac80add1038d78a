/*
 * Websocket popup instruction in which popupType selects the kind, and every field is
 * non-nullable.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.elverel.aknkaksd.data.bean.UrlTarget
import com.squareup.moshi.Json

/**
 * anchorId reads the same "anchorid" string that PopupType.Room names.
 */
data class PopupWindowMsg(
    @Json(name = "popup_type")
    val popupType: PopupType,
    val title: String,
    val content: String,
    val url: String,
    val target: UrlTarget,
    @Json(name = "anchorid")
    val anchorId: String
) : WsMessage
