/*
 * Websocket request method names. Moshi writes each constant as its @Json name, so the server sees
 * that wire string, not the Kotlin name.
 */
package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

enum class RequestMethod {
    @Json(name = "BindUid")
    LOGIN_SERVER,

    @Json(name = "pong")
    PONG,

    @Json(name = "login")
    LOGIN_ROOM,

    @Json(name = "logout")
    LOGOUT_ROOM,

    @Json(name = "SendPubMsg")
    SEND_PUB_MSG,

    @Json(name = "Manage")
    MANAGE_ROOM,

    @Json(name = "chargeRoom")
    SET_ROOM_PRIVATE,

    @Json(name = "freeRoom")
    SET_ROOM_PUBLIC,

    @Json(name = "toyPlayEnd")
    TOY_PLAY_END,

    @Json(name = "reduceFreePreview")
    REDUCE_FREE_PREVIEW,

    @Json(name = "rtcUserCreate")
    RTC_USER_CREATE,

    @Json(name = "rtcUserCancel")
    RTC_USER_CANCEL,

    @Json(name = "rtcUserClose")
    RTC_USER_CLOSE,

    @Json(name = "rtcUserLive")
    RTC_USER_LIVE,

    @Json(name = "rtcAnchorAgree")
    RTC_ANCHOR_AGREE,

    @Json(name = "rtcAnchorRefuse")
    RTC_ANCHOR_REFUSE,

    @Json(name = "rtcAnchorClose")
    RTC_ANCHOR_CLOSE,

    @Json(name = "rtcAnchorLive")
    RTC_ANCHOR_LIVE
}
