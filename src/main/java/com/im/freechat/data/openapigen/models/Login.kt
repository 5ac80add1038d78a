/*
 * Socket message implementing SocketMessage that carries a token, a device id and a device name,
 * tagged with the single Login type.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class Login (
    @Json(name = "type")
    val type: Type,
    @Json(name = "token")
    val token: kotlin.String,
    @Json(name = "device_id")
    val deviceId: kotlin.String,
    @Json(name = "device_name")
    val deviceName: kotlin.String
) : SocketMessage {
    /**
     * Values: login
     */
    enum class Type(val value: kotlin.String) {
        @Json(name = "Login") login("Login");
    }
    
}
