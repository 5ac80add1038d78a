package com.elverel.aknkaksd.analytics.data.events

/** The screens whose actions are tracked (id) and their actions (title). */
sealed class Screen(val id: String) {
    interface Action { val title: String }

    object Profile : Screen("profile") {
        interface Action : Screen.Action
    }

    object GiftPanel : Screen("gift_panel") {
        enum class Action(override val title: String) : Screen.Action { Topup("topup"), VipPanel("vip_panel") }
    }

    object StreamingRoom : Screen("streaming_room")
}
