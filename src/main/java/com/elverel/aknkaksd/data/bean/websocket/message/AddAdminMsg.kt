/*
 * Moshi maps this add-admin payload from snake_case JSON keys, and levelid may be null.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

data class AddAdminMsg(
    @Json(name = "user_id") val userId: String,
    @Json(name = "room_id") val roomId: String,
    @Json(name = "levelid") val levelId: String?,
) : WsMessage
