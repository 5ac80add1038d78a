/*
 * Socket message for an error, with required type, integer code and message; type only accepts the
 * JSON string "error".
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class Error (

    @Json(name = "type")
    val type: Error.Type,

    @Json(name = "code")
    val code: Int,

    @Json(name = "message")
    val message: String

) : SocketMessage {

    /**
     * Values: error
     */
    enum class Type(val value: String) {
        @Json(name = "error")
        error("error");
    }
}
