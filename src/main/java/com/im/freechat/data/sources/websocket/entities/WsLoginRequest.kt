/*
 * Holds the websocket login payload that Moshi serializes with snake_case keys. The device name
 * defaults to the phone model, and the "type" field defaults to the login method string.
 */
package com.im.freechat.data.sources.websocket.entities

import android.os.Build
import com.squareup.moshi.Json

data class WsLoginRequest(
    @Json(name = "token") val imToken: String,
    @Json(name = "device_id") val deviceToken: String,
    @Json(name = "device_name") val deviceName: String = Build.MODEL,
    @Json(name = "type") val type: String = WsMethod.LOGIN.type
): WsRequest
