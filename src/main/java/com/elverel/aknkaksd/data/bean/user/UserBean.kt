package com.elverel.aknkaksd.data.bean.user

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
)
