/*
 * Request holding only a method field, serialized as "_method_": "rtcAnchorAgree".
 */
package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

data class RtcAnchorAgreeRequest(
    @Json(name = "_method_") val method: RequestMethod = RequestMethod.RTC_ANCHOR_AGREE
) : WsRequest
