/*
 * Friend request record with the other User, a required Long sentAt, an optional message and an
 * optional status, both null by default; it is not a SocketMessage.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class FriendRequest (

    @Json(name = "user")
    val user: User,

    @Json(name = "sent_at")
    val sentAt: kotlin.Long,

    @Json(name = "message")
    val message: kotlin.String? = null,

    @Json(name = "status")
    val status: FriendRequest.Status? = null

) {

    /**
     * Values: sent,received,accepted,undefined,rejected
     */
    enum class Status(val value: String) {
        /**
         * Each constant's Json name matches its value string, so status is read and written as
         * these lower-case words.
         */
        @Json(name = "sent")
        sent("sent"),
        @Json(name = "received")
        received("received"),
        @Json(name = "accepted")
        accepted("accepted"),
        @Json(name = "undefined")
        undefined("undefined"),
        @Json(name = "rejected")
        rejected("rejected");
    }
}
