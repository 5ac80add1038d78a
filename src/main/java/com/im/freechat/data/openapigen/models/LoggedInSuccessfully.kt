/*
 * Socket message that Moshi maps with a fixed type tag and a state of outdated or fresh, and that
 * implements SocketMessage.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class LoggedInSuccessfully (
    @Json(name = "type")
    val type: Type,
    @Json(name = "state")
    val state: State
) : SocketMessage {
    /**
     * Values: loggedInSuccessfully
     */
    enum class Type(val value: kotlin.String) {
        @Json(name = "LoggedInSuccessfully") loggedInSuccessfully("LoggedInSuccessfully");
    }
    
    /**
     * Values: outdated,fresh
     */
    enum class State(val value: kotlin.String) {
        /**
         * Each constant's Json name equals its value string, so the wire text and value agree.
         */
        @Json(name = "outdated") outdated("outdated"),
        @Json(name = "fresh") fresh("fresh");
    }
}
