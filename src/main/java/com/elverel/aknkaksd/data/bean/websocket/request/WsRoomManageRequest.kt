/*
 * A room-management request whose method defaults to MANAGE_ROOM. The action is sent as _type_,
 * and the managed user's id is required.
 */
package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

data class WsRoomManageRequest(
    @Json(name = "_method_")
    val method: RequestMethod = RequestMethod.MANAGE_ROOM,
    @Json(name = "_type_")
    val action: RoomManageAction,
    @Json(name = "managed_user_id")
    val userId: String,
    @Json(name = "managed_user_name")
    val username: String? = null
): WsRequest
