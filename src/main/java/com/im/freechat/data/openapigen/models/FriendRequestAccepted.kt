/*
 * Socket message carrying the User tied to an accepted friend request; its type tag may be absent
 * and defaults to null.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class FriendRequestAccepted (

    @Json(name = "user")
    val user: User,

    @Json(name = "type")
    val type: FriendRequestAccepted.Type? = null

) : SocketMessage {

    /**
     * Values: FriendRequestAccepted
     */
    enum class Type(val value: String) {
        /**
         * The only accepted type value is "FriendRequestAccepted".
         */
        @Json(name = "FriendRequestAccepted")
        friendRequestAccepted("FriendRequestAccepted");
    }
}
