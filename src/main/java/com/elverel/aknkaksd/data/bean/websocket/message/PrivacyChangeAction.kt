/*
 * Results of switching a room between charged and free, each mapped from its JSON string.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

enum class PrivacyChangeAction {
    @Json(name = "chargeRoomOK")
    PRIVATE_OK,

    @Json(name = "chargeRoomFailed")
    PRIVATE_FAILED,

    @Json(name = "freeRoomOK")
    PUBLIC_OK,

    @Json(name = "freeRoomFailed")
    PUBLIC_FAILED,
}
