/*
 * Moshi maps this socket message to and from JSON; it has a required user and an optional type
 * that decodes as null when absent.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class FriendRequestRejected (

    @Json(name = "user")
    val user: User,

    @Json(name = "type")
    val type: Type? = null

) : SocketMessage {

    /**
     * Values: friendRequestRejected
     */
    enum class Type(val value: kotlin.String) {
        /**
         * Any other type string fails to decode.
         */
        @Json(name = "FriendRequestRejected") friendRequestRejected("FriendRequestRejected");
    }

}
