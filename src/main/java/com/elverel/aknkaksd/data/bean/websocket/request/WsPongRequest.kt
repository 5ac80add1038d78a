/*
 * A pong reply whose method defaults to PONG and whose device defaults to "android".
 */
package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

data class WsPongRequest(
    @Json(name = "_method_")
    val method: RequestMethod = RequestMethod.PONG,
    val device: String = "android"
): WsRequest
