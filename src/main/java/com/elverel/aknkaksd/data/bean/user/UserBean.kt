package com.elverel.aknkaksd.data.bean.user

import com.elverel.aknkaksd.data.bean.UrlTarget

data class UserBean(
    val id: String = "",
    val uid: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val avatartime: Long = 0,
    val intro: String = "",
    val nameCard: String = "",
    val sex: Int = 0,
    val voicesign: String = "",
    val subscribeNotify: Int = 0,
    val level: String = "0",
    val emceelevel: String = "0",
    val peerage_id: Int = 0,
    val freePreview: Int = 0,
    val isGuest: Boolean = false,
    val follow_users: List<String> = emptyList(),
    /** The server's own entries for the Me tab's menu. */
    val menus: List<RemoteMenuBean> = emptyList(),
    /** May withdraw beans (the wallet entry with the bean balance). */
    val iswithdraw: Boolean = false,
    val anchor_rank: Int = 0,
    val family: Int = 0,
    val lounge_vip: Int = 0,
    /** The notification switches of the settings screen. */
    val settings: List<SettingsBean> = emptyList(),
    /** An anchor's paid-call state: online (1) or not, the price a minute and the least price allowed. */
    val rtcOnline: Int = 0,
    val rtcPrice: Int = 0,
    val rtcMinPrice: Int = 1,
    /** May grant privilege days to users (the management dialog's privilege buttons outside a room). */
    val isPrivilegeEnabled: Boolean = false,
) {
    fun is_anchor_rank() = anchor_rank > 0
    fun is_family() = family > 0
    fun is_lounge_vip() = lounge_vip > 0
}

/** A menu entry the server defines: a title, an icon and the page it opens. */
data class RemoteMenuBean(
    val title: String = "",
    val icon: String? = null,
    val url: String = "",
    val target: UrlTarget = UrlTarget.InApp,
    val hideNavBar: Boolean = false,
    val spa: Boolean = false,
)
