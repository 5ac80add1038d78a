/*
 * Request holding only a method field, serialized as "_method_": "rtcUserCancel".
 */
package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

data class RtcUserCancelRequest(
    @Json(name = "_method_") val method: RequestMethod = RequestMethod.RTC_USER_CANCEL
) : WsRequest
