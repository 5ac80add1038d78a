/*
 * Moshi-mapped WebSocket request whose "_method_" defaults to RTC_USER_CREATE, sending anchorId
 * under the JSON key "aid".
 */
package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

data class RtcUserCreateRequest(
    @Json(name = "_method_") val method: RequestMethod = RequestMethod.RTC_USER_CREATE,
    @Json(name = "aid") val anchorId: String
) : WsRequest
