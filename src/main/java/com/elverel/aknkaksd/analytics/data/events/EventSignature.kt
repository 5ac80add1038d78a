package com.elverel.aknkaksd.analytics.data.events

/** The events the app records; keys name the props a track call passes, in order. */
enum class EventSignature(val readableName: String, val keys: List<String>? = null) {
    APP_CLICK("app_click", listOf("screen_id", "action", "message")),
    APP_LOGIN("app_login", listOf("login_type")),
    APP_GUEST_LOGIN("app_guest_login", listOf("login_type")),
    APP_IM_LOGIN("app_im_login"),
    APP_LOGOUT("app_logout"),
    APP_SIGN_UP("app_sign_up"),
    APP_AD_CLICK("app_ad_click", listOf("url")),
    APP_BUY_VIP("app_buy_vip", listOf("vip", "screen_id", "anchor_id")),
    APP_ENTER_ROOM("app_enter_room", listOf("room_id", "anchor_id", "room_type")),
    APP_LEAVE_ROOM("app_leave_room", listOf("room_id", "anchor_id", "room_type", "duration")),
    APP_GIFT_SENT("app_gift_sent", listOf("price", "gift", "receiver_id", "room_type", "success")),
    APP_RECHARGE_DIALOG_SUCCESS("app_recharge_dialog_success", listOf("chat_id")),
    APP_RECHARGE_DIALOG_FAILED("app_recharge_dialog_failed", listOf("chat_id")),
    APP_SEARCH("app_search", listOf("query"));
}

/** The readable name of a room type code (RoomType), "unknown" for none. */
fun roomTypeToName(code: Int?): String =
    com.elverel.aknkaksd.domain.RoomType.values().firstOrNull { it.int == code }?.name?.lowercase() ?: "unknown"
