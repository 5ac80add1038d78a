package com.elverel.aknkaksd.analytics.data.events

/** An event's name and the keys its props are stored under, in the order callers pass them. */
enum class EventSignature(val readableName: String, val keys: Array<String>? = null) {
    APP_CLICK("app_click", arrayOf("screen", "action", "message")),
    APP_LOGIN("app_login"),
    APP_GUEST_LOGIN("app_guest_login"),
    APP_LOGOUT("app_logout"),
    APP_SIGN_UP("app_sign_up"),
    APP_IM_LOGIN("app_im_login"),
    APP_SEARCH("app_search", arrayOf("query")),
    APP_AD_CLICK("app_ad_click", arrayOf("url")),
    APP_ENTER_ROOM("app_enter_room", arrayOf("room_id", "anchor_id", "room_type")),
    APP_LEAVE_ROOM("app_leave_room", arrayOf("duration", "room_id", "anchor_id", "room_type")),
    APP_BUY_VIP("app_buy_vip", arrayOf("label", "screen", "anchor_id")),
    APP_GIFT_SENT("app_gift_sent", arrayOf("price", "gift", "receiver_id", "room_type")),
    APP_RECHARGE_DIALOG_SUCCESS("app_recharge_dialog_success", arrayOf("message")),
    APP_RECHARGE_DIALOG_FAILED("app_recharge_dialog_failed", arrayOf("chat_id")),
}
