/*
 * Websocket notification payload decoded by Moshi that also serves as a Notifiable for display.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.elverel.aknkaksd.presentation.ui.notification.Notifiable
import com.squareup.moshi.Json

data class WsNotifyMsg(
    @Json(name = "notify_type")
    val notifyType: String,
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "room_id")
    val roomId: Int,

    val avatar: String,
    val snap: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "stay_duration")
    val duration: Int
) : WsMessage, Notifiable {
    /**
     * Notifiable's title is the user id as text, while the JSON "title" field is shown as the
     * content.
     */
    override fun title() = "$userId"

    override fun iconPath() = avatar

    override fun content() = title

    override fun duration() = duration

    override fun id() = userId
}
