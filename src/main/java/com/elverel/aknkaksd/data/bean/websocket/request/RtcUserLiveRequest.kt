/*
 * Moshi-mapped WebSocket request whose "_method_" defaults to RTC_USER_LIVE, sending roomId under
 * the JSON key "other_id".
 */
package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

data class RtcUserLiveRequest(
    @Json(name = "_method_") val method: RequestMethod = RequestMethod.RTC_USER_LIVE,
    @Json(name = "other_id") val roomId: String
) : WsRequest
