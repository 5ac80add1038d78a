/*
 * Request serialized with "_method_": "rtcAnchorLive", and with roomId written under the JSON key
 * "other_id".
 */
package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

data class RtcAnchorLiveRequest(
    @Json(name = "_method_") val method: RequestMethod = RequestMethod.RTC_ANCHOR_LIVE,
    @Json(name = "other_id") val roomId: String
) : WsRequest
