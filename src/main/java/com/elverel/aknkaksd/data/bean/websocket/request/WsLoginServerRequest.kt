package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

/**
 * WebSocket request for logging into the server.
 */
data class WsLoginServerRequest(
    @Json(name = "_method_") val method: RequestMethod = RequestMethod.LOGIN_SERVER,
    @Json(name = "user_id") val userId: String,
    @Json(name = "jwt_token") val token: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "plat") val platform: String = "android",
    @Json(name = "ver") val ver: String = "1.17.1",
    @Json(name = "issued") val issued: String = "lite",
    @Json(name = "lob") val lob: Int,
    @Json(name = "rid") val rid: Int = 1
) : WsRequest
