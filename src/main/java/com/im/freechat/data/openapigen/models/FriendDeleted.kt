/*
 * Socket message carrying a required User, with an optional type tag that defaults to null.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class FriendDeleted (

    @Json(name = "user")
    val user: User,

    @Json(name = "type")
    val type: FriendDeleted.Type? = null

) : SocketMessage {

    /**
     * Values: FriendDeleted
     */
    enum class Type(val value: String) {
        /**
         * The only accepted type value is "FriendDeleted".
         */
        @Json(name = "FriendDeleted")
        friendDeleted("FriendDeleted");
    }
}
