package com.elverel.aknkaksd.data.bean.me

/** Another user's public profile. */
data class UserInfo(
    val id: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val say: String = "",
    val weeklyEarnings: Long = 0,
    val is_hit_black_list: Int = 0,
    val freePreviewReduced: Int? = null,
) {
    /** Shown under a mystery identity. */
    var isMystery: Boolean = false
}
