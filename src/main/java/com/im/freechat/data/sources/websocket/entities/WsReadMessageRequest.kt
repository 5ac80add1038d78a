/*
 * Holds the read-receipt payload for one message. Unlike login, it sends the method string under
 * the "method" key instead of "type".
 */
package com.im.freechat.data.sources.websocket.entities

import com.squareup.moshi.Json

data class WsReadMessageRequest(
    @Json(name = "msg_id") val messageId: String,
    @Json(name = "method") val method: String = WsMethod.READ_MESSAGE.type,
): WsRequest
