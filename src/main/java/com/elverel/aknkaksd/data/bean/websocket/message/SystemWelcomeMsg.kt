/*
 * Holds a client's id and name plus level, effect, sound, vibration and peerage values, read by
 * Moshi from snake_case JSON keys.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

/**
 * Numeric fields default to 0 and isVibrate to false, and roomId is an Int here.
 */
data class SystemWelcomeMsg(
    @Json(name = "client_id") val clientId: String?,
    @Json(name = "client_name") val clientName: String,
    @Json(name = "levelid") val levelId: Int = 0,
    @Json(name = "effect_id") val effectId: Int = 0,
    @Json(name = "is_vibrate") val isVibrate: Boolean = false,
    @Json(name = "effect_sound") val effectSound: Int = 0,
    @Json(name = "room_id") val roomId: Int = 0,
    @Json(name = "from_user_peerage_id") val fromUserPeerageId: Int = 0
) : RoomMysterableMsg(), WsMessage
