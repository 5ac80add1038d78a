/*
 * RoomPublicMsg chat notice whose content is styled by entities; icon and background may be null.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

data class ChatNotification(
    val icon: String?,
    val background: String?,
    val content: String,
    val entities: List<ChatNotificationEntity>,
) : RoomPublicMsg, WsMessage
