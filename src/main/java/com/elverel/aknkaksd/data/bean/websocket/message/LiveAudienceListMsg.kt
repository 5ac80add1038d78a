package com.elverel.aknkaksd.data.bean.websocket.message

import com.squareup.moshi.Json

/**
 * 房间用户列表消息
 */
data class LiveAudienceListMsg(
    @Json(name = "all_num") val totalCount: Int = 0, //总人数
    @Json(name = "viewer_num") val guestCount: Int = 0, //游客人数
    @Json(name = "adminer_list") val adminList: List<AudienceInfo> = emptyList(),
    @Json(name = "client_list") val clientList: List<AudienceInfo> = emptyList(), //普通用户列表
    @Json(name = "seat_count") val seatCount: Int = 0, //座位数量
    @Json(name = "room_id") val roomId: String //房间ID
) : WsMessage
