package com.elverel.aknkaksd.analytics.data.events

/** Screens whose clicks are tracked, each with its id and its actions. */
sealed class Screen(val id: String) {
    interface Action { val title: String }

    object Profile : Screen("profile") {
        enum class Action(override val title: String) : Screen.Action { Edit("edit"), Topup("topup"), Settings("settings") }
    }

    object GiftPanel : Screen("gift_panel") {
        enum class Action(override val title: String) : Screen.Action { Topup("topup"), VipPanel("vip_panel") }
    }

    object StreamingRoom : Screen("streaming_room")
}
