/*
 * Room moderation actions, serialized by Moshi under their @Json names; for example, MUTE is sent
 * as "disableMsg".
 */
package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

enum class RoomManageAction {
    @Json(name = "addKicked")
    KICK,

    @Json(name = "adminer")
    MAKE_ADMIN,

    @Json(name = "removeAdminer")
    REMOVE_ADMIN,

    @Json(name = "disableMsg")
    MUTE

}
