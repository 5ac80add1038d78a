/*
 * A websocket request whose only field is the method, sent under the _method_ key.
 */
package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

data class WsMethodRequest(
    @Json(name = "_method_")
    val method: RequestMethod
): WsRequest
