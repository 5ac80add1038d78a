/*
 * Point and money are both nullable, so either may be absent.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

data class PrivateRoomData(
    val point: Int?,
    val money: Int?
)
