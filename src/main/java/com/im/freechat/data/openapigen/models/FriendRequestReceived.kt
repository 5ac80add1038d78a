/*
 * Socket message that wraps a full FriendRequest under friend_request rather than a bare User; its
 * type tag defaults to null.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class FriendRequestReceived (

    @Json(name = "friend_request")
    val friendRequest: FriendRequest,

    @Json(name = "type")
    val type: FriendRequestReceived.Type? = null

) : SocketMessage {

    /**
     * Values: FriendRequestReceived
     */
    enum class Type(val value: String) {
        /**
         * The only accepted type value is "FriendRequestReceived".
         */
        @Json(name = "FriendRequestReceived")
        friendRequestReceived("FriendRequestReceived");
    }
}
