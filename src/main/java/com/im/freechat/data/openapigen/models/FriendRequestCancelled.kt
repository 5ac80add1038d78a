/*
 * Socket message carrying the User tied to a cancelled friend request; its type tag may be absent
 * and defaults to null.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class FriendRequestCancelled (

    @Json(name = "user")
    val user: User,

    @Json(name = "type")
    val type: FriendRequestCancelled.Type? = null

) : SocketMessage {

    /**
     * Values: FriendRequestCancelled
     */
    enum class Type(val value: String) {
        /**
         * The only accepted type value is "FriendRequestCancelled".
         */
        @Json(name = "FriendRequestCancelled")
        friendRequestCancelled("FriendRequestCancelled");
    }
}
