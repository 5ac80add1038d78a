/*
 * Maps lowercase snake_case role strings in JSON to constants; Moshi's enum adapter rejects any
 * string not listed here.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

enum class RoomRole {
    @Json(name = "viewer")
    Viewer,

    @Json(name = "owner")
    Owner,

    @Json(name = "room_admin")
    RoomAdmin,

    @Json(name = "super_admin")
    SuperAdmin,

    /**
     * 场控
     */
    @Json(name = "show_admin")
    ShowAdmin
}
