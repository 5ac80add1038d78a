/*
 * Socket message whose only field is a non-null type tag, written on the wire as "ping".
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class Ping(
    @Json(name = "type")
    val type: Ping.Type
) : SocketMessage{

    /**
    * Values: ping
    */
    enum class Type(val value: kotlin.String) {
        @Json(name = "ping") ping("ping");
    }
}
