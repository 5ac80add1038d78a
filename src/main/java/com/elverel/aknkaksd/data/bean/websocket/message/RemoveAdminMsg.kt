/*
 * Socket message read from the JSON keys user_id and levelid; vip defaults to 0 and levelId may be
 * null.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

data class RemoveAdminMsg(
    @Json(name = "user_id")
    val userId: String,
    val vip: Int = 0,
    @Json(name = "levelid")
    val levelId: String?
) : WsMessage
