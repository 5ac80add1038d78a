package com.elverel.aknkaksd.data.bean.room

/**
 * What entering an anchor's room needs: ptid is the RoomType code, prerequisite its price/level/password,
 * plid the limit's id; come 1 = may watch (preview), 3 = switching; stream is there once access is granted.
 */
data class PrivateLimitBean(
    val id: Int = 0,
    val anchor: Anchor = Anchor(),
    var online: Int = 1,
    var come: Int = 0,
    var stream: StreamBean? = null,
    val tips: String? = null,
    val ptid: Int = 0,
    val prerequisite: Int = 0,
    val plid: Int = 0,
    val preview_time: Int = 0,
) {
    data class Anchor(val idX: String = "", val nickname: String = "", val avatar: String = "", val snap: String = "", val curroomnum: String = "", val toy_status: String? = null,
                      val has_fan_club: Boolean = false, val fanUrl: String? = null)
    open class StreamBean(val pull_url: String = "", val lll_pull_url: String = "") {
        override fun toString() = "StreamBean(pull_url=$pull_url, lll_pull_url=$lll_pull_url)"
    }
}
