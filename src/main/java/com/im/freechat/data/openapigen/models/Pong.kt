/*
 * Counterpart of Ping: a socket message with a non-null type tag serialized as "pong".
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class Pong(
    @Json(name = "type")
    val type: Pong.Type
) : SocketMessage{

    /**
    * Values: pong
    */
    enum class Type(val value: kotlin.String) {
        @Json(name = "pong") pong("pong");
    }
}
