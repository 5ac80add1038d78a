/*
 * In this envelope, data is a bare status string that decodes into the nested Data enum rather
 * than an object.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class GetFriendStatus200Response (

    @Json(name = "code")
    val code: kotlin.Int = 0,

    @Json(name = "msg")
    val msg: kotlin.String = "ok",

    @Json(name = "data")
    val data: Data

) {

    /**
     * Values: sent,received,accepted,undefined,rejected
     */
    enum class Data(val value: kotlin.String) {
        /**
         * Each constant's value repeats its JSON name, so value gives back the exact string used
         * in the JSON.
         */
        @Json(name = "sent") sent("sent"),
        @Json(name = "received") received("received"),
        @Json(name = "accepted") accepted("accepted"),
        @Json(name = "undefined") undefined("undefined"),
        @Json(name = "rejected") rejected("rejected");
    }

}
